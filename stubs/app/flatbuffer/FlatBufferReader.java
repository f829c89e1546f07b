// Stand-in for FlatBuffers' Table (flatbuffers-java is not on the class path): reads fields of a table in a ByteBuffer.
package app.flatbuffer;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FlatBufferReader {
    public Object buffer;
    public int position;
    private int vtableStart;
    private int vtableSize;

    /**
     * The kind argument is ignored; FlatBuffers' Table has only a no-argument constructor, and
     * like it this reader has no buffer until reset is called.
     */
    public FlatBufferReader(int kind) {
    }

    public void reset(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            vtableStart = position - buffer.getInt(position);
            vtableSize = buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            vtableStart = 0;
            vtableSize = 0;
        }
    }

    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }

    public int readInt(int offset) {
        return ((ByteBuffer) buffer).getInt(offset + position);
    }

    public int indirect(int offset) {
        return offset + ((ByteBuffer) buffer).getInt(offset);
    }

    public int vector(int offset) {
        offset += position;
        return offset + ((ByteBuffer) buffer).getInt(offset) + 4;
    }

    public int vectorLength(int offset) {
        offset += position;
        offset += ((ByteBuffer) buffer).getInt(offset);
        return ((ByteBuffer) buffer).getInt(offset);
    }

    public String string(int offset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        offset += bytes.getInt(offset);
        int length = bytes.getInt(offset);
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = bytes.get(offset + 4 + i);
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public static boolean hasIdentifier(ByteBuffer bytes, String identifier) {
        if (identifier.length() != 4) {
            throw new AssertionError("FlatBuffers: file identifier must be length 4");
        }
        for (int i = 0; i < 4; i++) {
            if (identifier.charAt(i) != (char) bytes.get(bytes.position() + 4 + i)) {
                return false;
            }
        }
        return true;
    }
}

// Stand-in for androidx.emoji2's MetadataListReader byte source as the decompiled hub names it (ByteBufferReader is package-private in the served library): a ByteBuffer read in place.
package archive;

import java.nio.ByteBuffer;

public class ZipSource {
    public final ByteBuffer data;

    public ZipSource(ByteBuffer data) {
        this.data = data;
    }

    public void read(ByteBuffer target) {
        int count = Math.min(target.remaining(), data.remaining());
        for (int i = 0; i < count; i++) {
            target.put(data.get());
        }
    }

    public void seek(long position) {
        data.position((int) position);
    }
}

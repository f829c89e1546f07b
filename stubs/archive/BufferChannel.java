// Stand-in for TensorFlow Lite Support's ByteBufferChannel (not served here).
package archive;

import java.nio.ByteBuffer;

public class BufferChannel {
    public final ByteBuffer buffer;

    public BufferChannel(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

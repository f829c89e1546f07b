// Stand-in for TensorFlow Lite Support's ByteBufferChannel: kept, package-private in the served library.
package archive;

import java.nio.ByteBuffer;

public class BufferChannel {
    public final ByteBuffer buffer;

    public BufferChannel(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

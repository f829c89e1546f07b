// Stand-in for Glide's RecyclableBufferedInputStream (decompiled Glide internals): a buffered stream.
package streams;

import java.io.BufferedInputStream;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BufferedStream extends BufferedInputStream {
    public int markLimit;
    public byte[] buffer;

    public BufferedStream(InputStream in, ArrayPool pool) {
        super(in);
        this.buffer = buf;
    }

    public void release() {
        buffer = null;
    }
}

/* Stand-in for a Glide image-header internal (renamed): reads bytes of an image header. */
package app.header;

import java.io.IOException;

public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long n) throws IOException;

    int read(int n, byte[] buffer) throws IOException;
}

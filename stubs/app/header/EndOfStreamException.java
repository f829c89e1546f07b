/* Stand-in for a Glide image-header internal (renamed): the stream ended. */
package app.header;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

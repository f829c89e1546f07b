// Stand-in for Glide's ExceptionPassthroughInputStream as the decompiled Glide internals use it: the read error kept.
package decoding;

import java.io.IOException;

public class ErrorHolder {
    public IOException error;
}

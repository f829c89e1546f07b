// Stand-in for Firebase's remote-config fetch exception as ML Kit's decompiled code names it (not served).
package app.util;

import java.io.IOException;

public class FetchException extends IOException {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}

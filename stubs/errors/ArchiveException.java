// Stand-in for zip4j's ZipException as the decompiled hub names it.
package errors;

import java.io.IOException;

public class ArchiveException extends IOException {
    public int type;

    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(Exception cause) {
        super(cause);
    }

    public ArchiveException(String message, int type) {
        super(message);
        this.type = type;
    }
}

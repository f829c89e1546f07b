/*
 * Checked exception for archive decryption and reading failures, with fixed messages for a short
 * read and for input that is not a valid zip.
 */
package archive;

import java.io.IOException;

public final class DecryptException extends Exception {
    public DecryptException(String str) {
        super(str);
    }

    public DecryptException(String str, int i) {
        super(str);
    }

    public DecryptException(Exception exc) {
        super(exc);
    }

    public DecryptException(IOException cause) {
        super("IOException when reading short buff", cause);
    }

    public DecryptException(IOException cause, int i) {
        super("Probably not a zip file or a corrupted zip file", cause);
    }
}

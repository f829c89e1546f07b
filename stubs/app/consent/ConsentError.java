// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import com.google.android.gms.internal.ads.hq0;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The FormError handed to the dismiss callback: a the code, c the message. */
    public hq0 toFormError() {
        hq0 error = new hq0(code);
        error.c = message;
        return error;
    }
}

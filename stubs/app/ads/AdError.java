/* Stand-in for the Google Mobile Ads SDK (not served on these machines): an ad error. */
package app.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getDomain() {
        return "com.google.android.gms.ads";
    }
}

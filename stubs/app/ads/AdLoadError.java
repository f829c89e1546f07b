/* Stand-in for the Google Mobile Ads SDK (not served on these machines): a failed ad load. */
package app.ads;

public final class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served on these machines): an ad request. */
package app.ads;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served on these machines): the ad request builder. */
package app.ads;

public final class AdRequestBuilder {
}

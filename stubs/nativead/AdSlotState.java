/* Stand-in for the Google Mobile Ads SDK's NativeAd (not served on these machines): a loaded native
 * ad, as Home holds it. */
package nativead;

public abstract class AdSlotState {
}

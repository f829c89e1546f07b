/* Stand-in for the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener (not served on these
 * machines). */
package nativead;

import com.google.android.gms.internal.ads.eq;

public interface NativeAdListener {
    void onNativeAdLoaded(eq nativeAd);
}

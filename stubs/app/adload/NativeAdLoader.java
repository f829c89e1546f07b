/* Stand-in for the Google Mobile Ads SDK's AdLoader (not served on these machines): a load is
 * answered on the main thread with a placeholder native ad (text only, no media) for each
 * registered listener. */
package app.adload;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.fl;

import java.util.List;

import app.ads.AdRequest;

public final class NativeAdLoader {
    public final String adUnitId;
    private final List<fl> nativeListeners;

    NativeAdLoader(String adUnitId, List<fl> nativeListeners) {
        this.adUnitId = adUnitId;
        this.nativeListeners = nativeListeners;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (fl listener : this.nativeListeners) {
                listener.listener.onNativeAdLoaded(new eq(new cl(), null));
            }
        });
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served on these machines): an interstitial ad. A load
 * is answered on the main thread with a loaded ad; showing it opens and closes it at once, so the
 * app's flow goes on. */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdRequest;
import app.ads.callback.AdCallback;
import app.ads.load.AdLoadCallback;

public final class AdHelper {
    public final String adUnitId;
    public AdCallback contentCallback;

    private AdHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AdHelper(adUnitId)));
    }

    public void setContentCallback(AdCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.contentCallback != null) {
                this.contentCallback.onAdOpened();
                this.contentCallback.onAdClosed();
            }
        });
    }
}

/*
 * Receives the result of an interstitial ad load. It stores the ad in the ad field of the screen
 * picked by variant: 0 is body edit, 1 is final view, and any other value is splash. If loading
 * fails, it nulls that field instead. onAdLoaded passes the object to setAd, which does the
 * per-screen write, so later code finds the ad through that field.
 */
package app.editor;

import android.app.Activity;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import com.mitero.manmuscleeditorslimbody.Activities.SplashActivity;

import app.ads.AdLoadError;
import app.ads.interstitial.AdHelper;
import app.ads.load.AdLoadCallback;

public final class AdLoadCallbackAdapter extends AdLoadCallback {
    /**
     * Selects the cast in every method, so it must agree with the runtime class of activity or the
     * cast throws ClassCastException.
     */
    public final int variant;
    public final Activity activity;

    public AdLoadCallbackAdapter(Activity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adLoadError) {
        switch (this.variant) {
            case 0:
                ((BodyEditActivity) this.activity).interstitialAd = null;
                return;
            case 1:
                ((FinalViewActivity) this.activity).interstitialAd = null;
                return;
            default:
                ((SplashActivity) this.activity).adLoader = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // All three branches do the same thing, because setAd dispatches on variant itself. The
        // cast to AdHelper throws if the loaded object is of another type.
        switch (this.variant) {
            case 0:
                setAd((AdHelper) obj);
                return;
            case 1:
                setAd((AdHelper) obj);
                return;
            default:
                setAd((AdHelper) obj);
                return;
        }
    }

    public final void setAd(AdHelper ad) {
        switch (this.variant) {
            case 0:
                ((BodyEditActivity) this.activity).interstitialAd = ad;
                return;
            case 1:
                ((FinalViewActivity) this.activity).interstitialAd = ad;
                return;
            default:
                ((SplashActivity) this.activity).adLoader = ad;
                return;
        }
    }
}

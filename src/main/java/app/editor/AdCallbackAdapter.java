/*
 * When an interstitial ad closes, clears the ad reference on one of three screens, chosen by
 * variant: 0 is the body edit screen, 1 is the final view screen, and any other value is the
 * splash screen. Code that checks that field for null then finds no ad.
 */
package app.editor;

import android.app.Activity;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import com.mitero.manmuscleeditorslimbody.Activities.SplashActivity;

import app.ads.AdError;
import app.ads.callback.AdCallback;

public final class AdCallbackAdapter extends AdCallback {
    /**
     * Picks the cast used in onAdClosed, so it must match the real class of activity or the cast
     * throws ClassCastException.
     */
    public final int variant;
    public final Activity activity;

    public AdCallbackAdapter(Activity activity, int i) {
        super(null);
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void onAdOpened() {
    }

    /**
     * Opening an ad or failing to show one leaves the stored reference as it is.
     */
    @Override
    public final void onAdError(AdError adError) {
    }

    @Override
    public final void onAdClosed() {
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
}

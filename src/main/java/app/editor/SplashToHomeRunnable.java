/*
 * Moves from the splash screen to the home screen, then finishes the splash activity. With variant
 * 0 it also shows the interstitial held in adLoader, if one loaded, and attaches an
 * AdCallbackAdapter so closing the ad clears adLoader. Any other variant skips the ad.
 */
package app.editor;

import android.content.Intent;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.SplashActivity;

import app.ads.interstitial.AdHelper;

public final class SplashToHomeRunnable implements Runnable {
    public final int variant;
    public final SplashActivity activity;

    public SplashToHomeRunnable(SplashActivity splashActivity, int i) {
        this.variant = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Opens the home screen and shows the loaded ad, if any
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                AdHelper ad = this.activity.adLoader;
                if (ad != null) {
                    ad.show(this.activity);
                    // Variant 2 takes the adapter's default branch, which casts to SplashActivity
                    // and nulls adLoader.
                    this.activity.adLoader.setContentCallback(new AdCallbackAdapter(this.activity, 2));
                }
                this.activity.finish();
                return;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
                this.activity.finish();
                return;
            }
        }
    }
}

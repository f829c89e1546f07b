package app.ads;

import android.app.Activity;
import android.util.Log;

import app.ads.callback.AdCallback;
import app.callbacks.DispatchCallback;

/**
 * The full-screen callback of a shown app-open ad. When the ad closes or fails to show, the used ad
 * is dropped, isShowingAd is cleared, the listener is told, and the next ad is loaded if ads may be
 * requested.
 */
public final class AppOpenAdCallback extends AdCallback {
    private static final String LOG_TAG = "AppOpenAdManager";

    public final AppOpenAdManager manager;
    public final DispatchCallback listener;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, DispatchCallback listener, Activity activity) {
        super(null);
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdOpened() {
        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
    }

    @Override
    public void onAdError(AdError adError) {
        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        finishShow();
    }

    @Override
    public void onAdClosed() {
        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
        finishShow();
    }

    private void finishShow() {
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        listener.onShowAdComplete();
        if (manager.consentManager.isConsentGiven()) {
            manager.loadAd(activity);
        }
    }
}

package app.ads;

import android.content.Context;
import android.util.Log;

import app.ads.load.AdLoadCallback;
import app.dispatch.TaggedHolder;

import com.google.android.gms.internal.ads.xd;
import com.mitero.manmuscleeditorslimbody.MyApplication;
import com.mitero.manmuscleeditorslimbody.R;

/**
 * Loads and keeps one app-open ad for MyApplication, which shows it on a return to the app. A
 * loaded ad is used for at most 4 hours; only one load runs at a time; isShowingAd is true while an
 * ad is on screen.
 */
public final class AppOpenAdManager {
    private static final String LOG_TAG = "AppOpenAdManager";
    private static final long AD_LIFETIME_MS = 4L * 3600000L;

    public static boolean isShowingAd = false;

    public final MyApplication application;
    public final TaggedHolder consentManager;
    public xd appOpenAd;
    public boolean isLoadingAd = false;
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.consentManager = TaggedHolder.getInstance(application);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    public void loadAd(Context context) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        xd.load(context, application.getString(R.string.open_id), new AdRequest(new AdRequestBuilder()),
                new AdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        appOpenAd = (xd) ad;
                        isLoadingAd = false;
                        loadTime = System.currentTimeMillis();
                        Log.d(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(AdLoadError error) {
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + error.getMessage());
                    }
                });
    }
}

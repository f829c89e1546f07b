/* Stand-in for the Google Mobile Ads SDK's app open ad under its shortened name (not served on these
 * machines). load answers on the main thread with a loaded ad; showing it (a.M0) opens and closes it
 * at once through the full-screen content callback held in b.a, so the app goes on. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.AdRequest;
import app.ads.callback.AdCallback;
import app.ads.load.AdLoadCallback;
import app.wrapper.RemoteObjectWrapper;

public final class xd {
    public final Presenter a = new Presenter();
    public final ContentCallbackHolder b = new ContentCallbackHolder();
    public final String adUnitId;

    private xd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new xd(adUnitId)));
    }

    /** Holds the full-screen content callback (a). */
    public static final class ContentCallbackHolder {
        public AdCallback a;
    }

    /** Shows the ad. */
    public static final class Presenter {
        public void M0(RemoteObjectWrapper activity, ContentCallbackHolder callback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback.a != null) {
                    callback.a.onAdOpened();
                    callback.a.onAdClosed();
                }
            });
        }
    }
}

package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/** The screens' view lookup and their gate for ads. */
public final class EditorBinding {
    private EditorBinding() {
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /** Ads are requested only while the device is online. */
    public static boolean isAdsAllowed(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

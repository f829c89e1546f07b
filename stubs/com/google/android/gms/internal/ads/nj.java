/* Stand-in for the Google Mobile Ads SDK's native ad options parcel (not served on these machines):
 * only the video options are kept. */
package com.google.android.gms.internal.ads;

import app.adclient.VideoOptionsParcel;

public final class nj {
    public final VideoOptionsParcel videoOptions;

    public nj(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean requestCustomMuteThisAd,
              int mediaAspectRatio, int swipeGestureDirection, boolean enableSwipeGesture, int unused) {
        this.videoOptions = videoOptions;
    }
}

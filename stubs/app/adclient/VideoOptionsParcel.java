/* Stand-in for the Google Mobile Ads SDK's video options parcel (not served on these machines). */
package app.adclient;

import app.adoptions.VideoSettings;

public final class VideoOptionsParcel {
    public final boolean startMuted;

    public VideoOptionsParcel(VideoSettings options) {
        this.startMuted = options.startMuted;
    }
}

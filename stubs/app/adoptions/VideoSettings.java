/* Stand-in for the Google Mobile Ads SDK's VideoOptions and its builder (not served on these
 * machines). */
package app.adoptions;

public final class VideoSettings {
    public boolean startMuted;

    public VideoSettings() {
    }

    public VideoSettings(VideoSettings builder) {
        this.startMuted = builder.startMuted;
    }
}

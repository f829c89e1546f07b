// Stand-in for ML Kit's PoseDetectorOptions (not served).
package poseoptions;

public final class PoseOptions {
    public final int detectorMode;

    public PoseOptions(PoseOptionsBuilder builder) {
        this.detectorMode = builder.detectorMode;
    }
}

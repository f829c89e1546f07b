// Stand-in for ML Kit's Pose as built from a detection packet (not served).
package app.pose;

public class PoseResult {
    public final Object landmarks;

    public PoseResult(Object landmarks) {
        this.landmarks = landmarks;
    }
}

// Stand-in for ML Kit's Pose (not served): the detected landmarks.
package landmark;

import util.PoseLandmarks;

public final class BodyMeasurement {
    private final PoseLandmarks landmarks;

    public BodyMeasurement(PoseLandmarks landmarks) {
        this.landmarks = landmarks;
    }

    public PoseLandmarks landmarks() {
        return landmarks;
    }

    /** Null when no pose was found. */
    public PoseLandmark getLandmark(int type) {
        return type < landmarks.size() ? landmarks.get(type) : null;
    }
}

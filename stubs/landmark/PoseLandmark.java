// Stand-in for ML Kit's PoseLandmark (not served): a landmark type (0-32) at a position in image pixels.
package landmark;

import android.graphics.PointF;

public final class PoseLandmark {
    public final int type;
    private final PointF position;

    public PoseLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    public PointF position() {
        return position;
    }
}

package app.multitouch;

import android.graphics.PointF;

/**
 * A 2D vector (x, y) used for the direction between two fingers.
 */
public final class Vector2D extends PointF {

    /** A vector with both components set to value; 0 gives the zero vector. */
    public Vector2D(float value) {
        super(value, value);
    }

    /** Scales the vector to length 1; the zero vector stays as it is. */
    public void normalize() {
        float length = length();
        if (length != 0f) {
            x /= length;
            y /= length;
        }
    }
}

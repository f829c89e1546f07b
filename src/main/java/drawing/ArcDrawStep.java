/*
 * Draws a corner as one straight diagonal rather than a curve: the path starts at (0, p times
 * alpha) and the line ends at (p times alpha, 0), since sin 90° is 1 and sin 0° is 0.
 */
package drawing;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcDrawStep extends CornerTreatment {

    @Override
    public final void getCornerPath(float alpha, float p, ShapePath l) {
        l.reset(0.0f, p * alpha, 180.0f, 90.0f);
        float angle = 90.0f;
        double sin = Math.sin(Math.toRadians(angle));
        double d = p;
        l.lineTo((float) (sin * d * alpha), (float) (Math.sin(Math.toRadians(0.0f)) * d * alpha));
    }
}

/*
 * Turns two-finger gestures on a view into scaling and rotation about the gesture's starting
 * focus. onScaleBegin records the focus point and the span vector between the fingers. Each
 * onScale then compares the current span and vector with those to get a scale ratio and an angle,
 * and writes both to the view. The clamped scale is also stored in the owning ImageTransformer's
 * scale field.
 */
package app.editor;

import android.view.View;

import app.gesture.ScaleGestureListener;
import app.multitouch.ScaleDetector;
import app.multitouch.Vector2D;

public final class ScaleRotateListener extends ScaleGestureListener {
    public final Vector2D lastVector = new Vector2D(0);
    public float lastPivotX;
    public float lastPivotY;
    public final ImageTransformer owner;

    public ScaleRotateListener(ImageTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void onScale(final View view, final ScaleDetector detector) {
        ImageTransformer transformer = this.owner;

        // lazily compute the span ratio of the gesture
        if (detector.scaleFactor == -1.0f) {
            if (detector.currentSpan == -1.0f) {
                detector.currentSpan = (float) Math.sqrt(detector.currentSpanX * detector.currentSpanX + detector.currentSpanY * detector.currentSpanY);
            }
            float temp = detector.currentSpan;

            if (detector.previousSpan == -1.0f) {
                detector.previousSpan = (float) Math.sqrt(detector.previousSpanX * detector.previousSpanX + detector.previousSpanY * detector.previousSpanY);
            }
            detector.scaleFactor = temp / detector.previousSpan;
        }

        float scaleFactor = detector.scaleFactor;
        // Both vectors are normalized in place, the detector's own vector included. The difference
        // of their atan2 angles, times 180/π, is the turn in degrees since onScaleBegin.
        this.lastVector.normalize();
        Vector2D curVector = detector.currentSpanVector;
        curVector.normalize();
        float angle = (float) ((Math.atan2(curVector.y, curVector.x) - Math.atan2(this.lastVector.y, this.lastVector.x)) * 57.29577951308232);

        float px = detector.focusX - this.lastPivotX;
        float py = detector.focusY - this.lastPivotY;
        // Changing the pivot alone would make the view jump. The origin is mapped before and after
        // the change, and the translation is shifted back by the difference to keep the view in
        // place.
        if (view.getPivotX() != this.lastPivotX || view.getPivotY() != this.lastPivotY) {
            float[] before = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(before);
            view.setPivotX(this.lastPivotX);
            view.setPivotY(this.lastPivotY);
            float[] after = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(after);
            float bdx = after[0] - before[0];
            float bdy = after[1] - before[1];
            view.setTranslationX(view.getTranslationX() - bdx);
            view.setTranslationY(view.getTranslationY() - bdy);
        }

        ImageTransformer.adjustTranslation(view, px, py);
        // Scale is clamped to 0.2–5.0: a view at 4.5 scaled by 1.2 gives 5.4, which is stored as
        // 5.0 on both axes.
        view.setScaleX(transformer.scale = Math.max(0.2f, Math.min(5.0f, transformer.scale = view.getScaleX() * scaleFactor)));
        view.setScaleY(transformer.scale);

        angle += view.getRotation();
        // Wraps the summed rotation into -180 to 180; for example, 170 plus 20 gives 190, which is
        // stored as -170.
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        view.setRotation(angle);
    }

    @Override
    public void onScaleBegin(final ScaleDetector detector) {
        this.lastPivotX = detector.focusX;
        this.lastPivotY = detector.focusY;
        this.lastVector.set(detector.currentSpanVector);
    }
}

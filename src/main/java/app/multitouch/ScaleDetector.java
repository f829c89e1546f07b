package app.multitouch;

import android.view.MotionEvent;
import android.view.View;

import app.gesture.ScaleGestureListener;

/**
 * Tracks a two-finger gesture in the touched view's coordinates: the focus (midpoint), the span
 * vector from the first to the second finger for this and the previous event, and, computed on
 * demand by the listener, the span lengths and their ratio (-1 = not computed yet).
 */
public final class ScaleDetector {
    public final ScaleGestureListener listener;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public float currentSpanX;
    public float currentSpanY;
    public float previousSpanX;
    public float previousSpanY;
    public float currentSpan = -1.0f;
    public float previousSpan = -1.0f;
    public float scaleFactor = -1.0f;
    public final Vector2D currentSpanVector = new Vector2D(0);

    public ScaleDetector(ScaleGestureListener listener) {
        this.listener = listener;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            readPointers(event);
            previousSpanX = currentSpanX;
            previousSpanY = currentSpanY;
            inProgress = true;
            listener.onScaleBegin(this);
        } else if (action == MotionEvent.ACTION_MOVE && inProgress && event.getPointerCount() >= 2) {
            previousSpanX = currentSpanX;
            previousSpanY = currentSpanY;
            readPointers(event);
            listener.onScale(view, this);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() <= 2)) {
            inProgress = false;
        }
    }

    private void readPointers(MotionEvent event) {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        currentSpanX = x1 - x0;
        currentSpanY = y1 - y0;
        currentSpanVector.set(currentSpanX, currentSpanY);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        currentSpan = -1.0f;
        previousSpan = -1.0f;
        scaleFactor = -1.0f;
    }
}

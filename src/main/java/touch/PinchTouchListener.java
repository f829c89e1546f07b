package touch;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Pinch to zoom the view it is set on, between its own size and four times that. A touch that no
 * child of the view took is kept, so the second finger of a pinch arrives here.
 */
public final class PinchTouchListener implements View.OnTouchListener {
    private static final float MAX_SCALE = 4.0f;
    private ScaleGestureDetector detector;
    private View view;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            this.view = view;
            detector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector scaleDetector) {
                    View target = PinchTouchListener.this.view;
                    float scale = Math.max(1.0f, Math.min(MAX_SCALE, target.getScaleX() * scaleDetector.getScaleFactor()));
                    target.setScaleX(scale);
                    target.setScaleY(scale);
                    return true;
                }
            });
        }
        detector.onTouchEvent(event);
        return true;
    }
}

package app.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

import app.multitouch.ScaleDetector;

/**
 * Touch listener for the editor frame once a background is set: one finger moves it, two fingers
 * move, scale (0.2-5) and rotate it (ScaleRotateListener). Touch coordinates are the view's own, so
 * a move is mapped through the view's matrix before it becomes a translation.
 */
public final class ImageTransformer implements View.OnTouchListener {
    public final EditorActivity host;
    public final ScaleDetector scaleDetector;
    public float scale = 1.0f;
    public int activePointerId = -1;
    public float prevX;
    public float prevY;

    public ImageTransformer(EditorActivity host) {
        this.host = host;
        this.scaleDetector = new ScaleDetector(new ScaleRotateListener(this));
    }

    /** Moves the view by (dx, dy) given in its own (scaled, rotated) coordinates. */
    public static void adjustTranslation(View view, float dx, float dy) {
        float[] delta = {dx, dy};
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                prevX = event.getX();
                prevY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // The view moves with the finger, so the finger stays at prevX/prevY in view
                // coordinates; only the distance from there is applied.
                if (index != -1 && !scaleDetector.isInProgress()) {
                    adjustTranslation(view, event.getX(index) - prevX, event.getY(index) - prevY);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The drag goes on with a finger that stays down, from where it is now.
                int index = event.getActionIndex();
                int newIndex = event.getPointerId(index) == activePointerId ? (index == 0 ? 1 : 0) : event.findPointerIndex(activePointerId);
                prevX = event.getX(newIndex);
                prevY = event.getY(newIndex);
                activePointerId = event.getPointerId(newIndex);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }
}

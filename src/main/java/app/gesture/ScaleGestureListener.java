package app.gesture;

import android.view.View;

import app.multitouch.ScaleDetector;

/**
 * Receives a ScaleDetector's two-finger gesture: onScaleBegin when the second finger goes down,
 * onScale on every move while two fingers stay down.
 */
public abstract class ScaleGestureListener {
    public abstract void onScale(View view, ScaleDetector detector);

    public abstract void onScaleBegin(ScaleDetector detector);
}

// Stand-in for Material Components' SwipeDismissBehavior (material is not on the class path): its public setters.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
    public int swipeDirection;

    public void setStartAlphaSwipeDistance(float fraction) {
        alphaStartSwipeDistance = Math.min(Math.max(0.0f, fraction), 1.0f);
    }

    public void setEndAlphaSwipeDistance(float fraction) {
        alphaEndSwipeDistance = Math.min(Math.max(0.0f, fraction), 1.0f);
    }

    /** Any view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }
}

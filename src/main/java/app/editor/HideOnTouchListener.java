/*
 * Touch listener for the crop screen that hides one panel: mode 0 hides the rootTask layout and
 * any other mode hides holder. It always returns false, so the touch is not consumed and the view
 * still handles the event itself. AutoCropRunnable hides the same two panels when automatic
 * cropping starts.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;

public final class HideOnTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AutoCropActivity activity;

    public HideOnTouchListener(AutoCropActivity autoCropActivity, int mode) {
        this.mode = mode;
        this.activity = autoCropActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int mode = this.mode;
        AutoCropActivity autoCropActivity;
        LinearLayout linearLayout;
        switch (mode) {
            case 0:
                autoCropActivity = this.activity;
                linearLayout = (LinearLayout) autoCropActivity.views.rootTask;
                linearLayout.setVisibility(View.GONE);
                return false;
            default:
                autoCropActivity = this.activity;
                linearLayout = (LinearLayout) autoCropActivity.views.holder;
                linearLayout.setVisibility(View.GONE);
                return false;
        }
    }
}

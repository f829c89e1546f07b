/*
 * Shared touch handler whose type chooses both its behaviour and the class that target is cast to.
 * Type 0, on the body edit screen, shows the preview bitmap over the edit while pressed and hides
 * it on release. Type 1, on the editor screen, clears the sticker selection and closes every tool
 * panel when the main editor layout itself is touched. Any other type treats target as a
 * ClickTracker and reports each release to it.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;

import textfield.ClickTracker;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ViewTouchListener(int type2, Object target2) {
        this.type = type2;
        this.target = target2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                // Shows the original image while the compare button is held down
                BodyEditActivity activity = (BodyEditActivity) this.target;
                int action = motionEvent.getAction();
                // 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as a move, change
                // nothing.
                if (action != 0) {
                    if (action == 1) {
                        BodyEditActivity.viewBinding.playIcon.setBackground(null);
                        BodyEditActivity.viewBinding.originalImageView.setVisibility(View.GONE);
                    }
                } else {
                    BodyEditActivity.viewBinding.playIcon.setBackground(activity.getResources()
                            .getDrawable(R.drawable.drawable_click));
                    BodyEditActivity.viewBinding.originalImageView.setVisibility(View.VISIBLE);
                    BodyEditActivity.viewBinding.originalImageView.setImageBitmap(activity.previewBitmap);
                }
                // Returning true keeps the gesture with this view, so the up event arrives and the
                // preview is hidden again.
                return true;
            }
            case 1: {
                EditorActivity activity = (EditorActivity) this.target;
                // Touches on any other view that uses this listener pass through untouched.
                if (view == activity.binding.maineditorLayout) {
                    activity.deselectSticker();
                    activity.binding.seekbarLayout.setVisibility(View.GONE);
                    activity.hideStickerControls();
                    activity.binding.fontlay.setVisibility(View.GONE);
                    activity.binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
                    activity.binding.seekbarLayout.setVisibility(View.GONE);
                    activity.binding.stickerLayout.setVisibility(View.GONE);
                    activity.binding.bgimgLayout.setVisibility(View.GONE);
                    activity.binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
                }
                // Returning false lets the touch go on to other handlers.
                return false;
            }
            default: {
                ClickTracker tracker = (ClickTracker) this.target;
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tracker.lastTouchTime;
                    // A gap over 300 ms, or a negative gap if the clock moved back, counts as a
                    // fresh tap. Only then does handleClick see isRepeatTap as false.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tracker.isRepeatTap = false;
                    }
                    tracker.handleClick();
                    // Set after handleClick so the next release within 300 ms is treated as a
                    // repeat. lastTouchTime is read after the click is handled.
                    tracker.isRepeatTap = true;
                    tracker.lastTouchTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}

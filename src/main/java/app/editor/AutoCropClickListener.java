/*
 * Handles clicks on the buttons of the AutoCropActivity dialog reached through the holder's
 * target: each mode dismisses that dialog, and mode 1 then also finishes the activity.
 */
package app.editor;

import android.view.View;

import app.navigation.BackPressCallback;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;

/**
 * Buttons of AutoCropActivity's dialog. holder.target must be an AutoCropActivity, or the cast
 * throws.
 */
public final class AutoCropClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 1 means dismiss and finish, while 0 and any other value only dismiss.
     */
    public final int mode;

    public AutoCropClickListener(BackPressCallback backPressCallback, int i) {
        this.mode = i;
        this.holder = backPressCallback;
    }

    public final BackPressCallback holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BackPressCallback backPressCallback = this.holder;
        switch (i) {
            case 0:
                AutoCropActivity autoCropActivity = (AutoCropActivity) backPressCallback.target;
                autoCropActivity.dialog.dismiss();
                return;
            case 1:
                AutoCropActivity autoCropActivity2 = (AutoCropActivity) backPressCallback.target;
                autoCropActivity2.dialog.dismiss();
                // Runs after the dismiss, so the dialog is closed before the activity finishes.
                autoCropActivity2.finish();
                return;
            default:
                AutoCropActivity autoCropActivity3 = (AutoCropActivity) backPressCallback.target;
                autoCropActivity3.dialog.dismiss();
                return;
        }
    }
}

/*
 * Click handler for the erase screen's progress dialog: it gets the EraseImgActivity from the
 * BackPressCallback's target and dismisses that activity's progressDialog, and for type 1 it also
 * finishes the activity.
 */
package app.editor;

import android.view.View;

import app.navigation.BackPressCallback;

import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;

public final class EraseDialogClickListener implements View.OnClickListener {
    public final int type;
    public final BackPressCallback dialogHolder;

    public EraseDialogClickListener(BackPressCallback dialog, int type) {
        this.type = type;
        this.dialogHolder = dialog;
    }

    @Override
    public final void onClick(View v) {
        // target must be an EraseImgActivity, or every branch fails its cast; any type other than
        // 0 or 1 behaves like 0.
        switch (type) {
            case 0: {
                ((EraseImgActivity) dialogHolder.target).progressDialog.dismiss();
                break;
            }
            case 1: {
                EraseImgActivity activity = (EraseImgActivity) dialogHolder.target;
                activity.progressDialog.dismiss();
                activity.finish();
                break;
            }
            default: {
                ((EraseImgActivity) dialogHolder.target).progressDialog.dismiss();
                break;
            }
        }
    }
}

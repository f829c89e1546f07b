/*
 * Closes the host photo screen's current dialog on click, and both action codes do the same.
 * SelectionRunnable attaches one instance to the cancel button and one to the close button of its
 * delete prompt.
 */
package app.editor;

import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final MyPhotoActivity host;

    public DialogDismissListener(MyPhotoActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                final MyPhotoActivity activity = this.host;
                // The host's dialog field must already hold the shown dialog, as SelectionRunnable
                // ensures before it wires these listeners.
                activity.dialog.dismiss();
                return;
            }
            default: {
                final MyPhotoActivity activity2 = this.host;
                activity2.dialog.dismiss();
                return;
            }
        }
    }
}

/*
 * Mirrors a checkbox into the editor's crop-hint flag, keeping the in-memory field and the stored
 * "dontshow" preference equal.
 */
package app.editor;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

/**
 * Action 0 stores the crop-hint checkbox state. Any other value was a chip's forwarding to its
 * listener (library internals, left out).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final int action;
    /**
     * Typed as KeyEvent.Callback so any activity can be passed; case 0 casts it to EditorActivity.
     */
    private final KeyEvent.Callback host;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0: {
                EditorActivity activity = (EditorActivity) host;
                if (isChecked) {
                    activity.dontShowCropHint = true;
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so this handler does not wait on storage.
                    activity.prefsEditor.putBoolean("dontshow", true);
                    activity.prefsEditor.apply();
                } else {
                    activity.dontShowCropHint = false;
                    activity.prefsEditor.putBoolean("dontshow", false);
                    activity.prefsEditor.apply();
                }
                break;
            }

            // Any other action value does nothing here.
            default: {
                break;
            }
        }
    }

    public CheckChangeListener(KeyEvent.Callback host, int action) {
        this.action = action;
        this.host = host;
    }
}

package app.editor;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.google.android.material.chip.Chip;

/**
 * Action 0 stores the crop-hint checkbox state. Any other value forwards the change to the chip's
 * listener.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final int action;
    private final KeyEvent.Callback host;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0: {
                EditorActivity activity = (EditorActivity) host;
                // The field and the "dontshow" preference are always set to the same value.
                // apply() writes asynchronously.
                if (isChecked) {
                    activity.dontShowCropHint = true;
                    activity.prefsEditor.putBoolean("dontshow", true);
                    activity.prefsEditor.apply();
                } else {
                    activity.dontShowCropHint = false;
                    activity.prefsEditor.putBoolean("dontshow", false);
                    activity.prefsEditor.apply();
                }
                break;
            }

            default: {
                Chip chip = (Chip) host;
                CompoundButton.OnCheckedChangeListener listener = chip.i;
                // Forwarding is skipped when no listener is set.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
            }
        }
    }

    public CheckChangeListener(KeyEvent.Callback host, int action) {
        this.action = action;
        this.host = host;
    }
}

package app.editor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Open settings" button of the permission-denied dialog: opens this app's page in the system
 * settings, where the permission can be granted. kind names the screen that shows the dialog (0
 * Home, 1 the picker); both open the same page.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int kind;

    public SettingsDialogListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}

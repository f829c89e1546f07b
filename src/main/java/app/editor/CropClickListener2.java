/*
 * Handles the buttons of the crop screen's save dialog, reaching the activity through the target
 * held by a BackPressCallback. Action 0 and any unlisted value only dismiss the dialog. Action 1
 * also discards a camera-captured source image and closes the screen.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.view.View;

import app.navigation.BackPressCallback;

import com.mitero.manmuscleeditorslimbody.Activities.CropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;

import java.io.File;

public final class CropClickListener2 implements View.OnClickListener {
    private final int action;
    private final BackPressCallback holder;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CropActivity activity = (CropActivity) holder.target;
                activity.saveDialog.dismiss();
                break;
            }

            case 1: {
                CropActivity activity = (CropActivity) holder.target;
                activity.saveDialog.dismiss();
                // Only images taken with the camera are deleted. The flag is cleared first so the
                // discard happens once per capture, and picked gallery images are left alone.
                if (HomeActivity.fromCamera) {
                    HomeActivity.fromCamera = false;
                    String str = activity.imageUri.getPath();
                    File file = new File(str);
                    if (file.exists()) {
                        file.delete();
                        // Rescanning the deleted path lets the media store drop its entry for the
                        // removed file.
                        MediaScannerConnection.scanFile(
                                activity,
                                new String[]{file.getAbsolutePath()},
                                new String[]{"image/*"},
                                null
                        );
                    }
                }
                // Closes the crop screen whether or not a file was deleted.
                activity.finish();
                break;
            }

            default: {
                CropActivity activity = (CropActivity) holder.target;
                activity.saveDialog.dismiss();
                break;
            }
        }
    }

    public CropClickListener2(BackPressCallback holder, int action) {
        this.action = action;
        this.holder = holder;
    }
}

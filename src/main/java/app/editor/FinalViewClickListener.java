/*
 * Handles the final-view screen's delete confirmation and its other dialog button. Action 0
 * deletes the image file at imagePath, removes its media store row, opens the photo list and
 * closes this screen. Every other action only dismisses the dialog.
 */
package app.editor;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;

import java.io.File;
import java.io.IOException;

public final class FinalViewClickListener implements View.OnClickListener {
    private final int action;
    private final FinalViewActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = FinalViewActivity.DEFAULT_VALUE;

                File file = new File(activity.imagePath);

                if (file.exists()) {
                    file.delete();
                    ContentResolver resolver = activity.getApplicationContext().getContentResolver();

                    String path;
                    try {
                        // The canonical path is tried first for the media store match; if it
                        // cannot be resolved, the absolute path is used.
                        path = file.getCanonicalPath();
                    } catch (IOException ignored) {
                        path = file.getAbsolutePath();
                    }

                    Uri uri = MediaStore.Files.getContentUri("external");
                    // A count of 0 means no row matched, so the absolute path is tried too, but
                    // only when it differs from the one already used.
                    if (resolver.delete(uri, "_data=?", new String[]{path}) == 0) {
                        String absolutePath = file.getAbsolutePath();
                        if (!absolutePath.equals(path)) {
                            resolver.delete(uri, "_data=?", new String[]{absolutePath});
                        }
                    }
                }

                // Navigation happens even when the file was already gone.
                Intent intent = new Intent(activity, MyPhotoActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            }

            case 1:
            default:
                activity.dialog.dismiss();
                break;
        }
    }

    public FinalViewClickListener(FinalViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}

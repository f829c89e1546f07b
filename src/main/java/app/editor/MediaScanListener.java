/*
 * Receives the completion callback for each media scan that ActionClickListener2 starts after
 * deleting a photo file.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        int i = MyPhotoActivity.DEFAULT_POSITION;
    }
}

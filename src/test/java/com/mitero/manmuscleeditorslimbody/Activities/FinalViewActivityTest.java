/*
 * Checks the screen that shows one saved photo, covering sharing it and deleting it. The setup
 * step prepares storage before each test. open builds the activity with the file's path in the
 * "path" extra and "isFromEditor" false, then drains the main looper. The share test checks that a
 * chooser wraps an ACTION_SEND whose stream is a content URI on the app's ".provider" authority
 * and yields the file's bytes. The delete test checks that cancelling keeps the file, and that
 * confirming removes it and its media row and moves on to MyPhotoActivity.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FinalViewActivityTest {
    private File photo;
    private FinalViewActivity activity;

    /**
     * Runs before every test, so both tests start from the same storage setup.
     */
    @Before
    public void mountStorage() {
        Device.mountStorage();
        Device.answerMediaDeletesBySelection();
    }

    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 blank bitmap is enough to make a valid image file; PNG is lossless, so the
        // quality argument has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private void open(File saved) {
        photo = saved;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalViewActivity.class).putExtra("path", photo.getPath()).putExtra("isFromEditor", false);
        activity = Robolectric.buildActivity(FinalViewActivity.class, intent).setup().get();
        // Runs the work that setup posted before any view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareSendsTheFileAsContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's folder sits under the first external media directory and is named after the
        // app_name string.
        File dir = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name));
        dir.mkdirs();
        Files.write(new File(dir, "IMG_1.png").toPath(), png());
        open(new File(dir, "IMG_1.png"));

        activity.findViewById(R.id.imgSr).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The share goes through the app's own content provider, whose authority is the package
        // name plus ".provider".
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // Reading through the resolver shows that the URI resolves to the same bytes as the file
        // on disk.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsMediaRowAndOpensMyPhotos() throws Exception {
        // A saved photo that the MediaStore lists, as a device's media scanner lists it.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(Device.addPhoto("IMG_1.png", png()), new String[]{"_data"}, null, null, null)) {
            row.moveToFirst();
            open(new File(row.getString(0)));
        }
        // "No" keeps the photo.
        activity.findViewById(R.id.imgRemove).performClick();
        // The cancel button closes the dialog and leaves the file in place.
        activity.dialogBinding.imgCancel.performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(photo.exists());

        activity.findViewById(R.id.imgRemove).performClick();
        activity.dialogBinding.imgConfirm.performClick();

        assertFalse(photo.exists());
        // The added row was the only one in the table, so a count of 0 means its row was deleted.
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        // After a delete the screen opens MyPhotoActivity and finishes itself.
        assertEquals(MyPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

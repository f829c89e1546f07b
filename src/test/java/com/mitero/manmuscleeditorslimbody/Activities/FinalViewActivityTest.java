package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinalViewActivityTest {
    private File photo;
    private FinalViewActivity activity;

    @Before
    public void openSavedPhoto() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name));
        dir.mkdirs();
        photo = new File(dir, "IMG_1.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, FinalViewActivity.class).putExtra("path", photo.getPath()).putExtra("isFromEditor", false);
        activity = Robolectric.buildActivity(FinalViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareSendsTheFileAsContentUri() throws Exception {
        activity.findViewById(R.id.imgSr).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsMediaRowAndOpensMyPhotos() throws Exception {
        // Robolectric's media provider deletes by item URI only, so the MediaStore side is recorded here.
        List<String> mediaDeletes = new ArrayList<>();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public int delete(Uri uri, String selection, String[] args) {
                mediaDeletes.add(uri + " " + selection + " " + Arrays.toString(args));
                return 1;
            }
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // "No" keeps the photo.
        activity.findViewById(R.id.imgRemove).performClick();
        activity.dialogBinding.imgCancel.performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(photo.exists());

        activity.findViewById(R.id.imgRemove).performClick();
        activity.dialogBinding.imgConfirm.performClick();

        assertFalse(photo.exists());
        assertEquals(Arrays.asList(MediaStore.Files.getContentUri("external") + " _data=? [" + photo.getCanonicalPath() + "]"), mediaDeletes);
        assertEquals(MyPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

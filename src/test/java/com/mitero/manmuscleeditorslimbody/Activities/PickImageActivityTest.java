/*
 * Checks the in-app photo picker: albums built from the media provider, opening an album, sorting,
 * back, the bundled model photos, and a result from the system gallery. insert adds PNGs to the
 * provider and sets the modification time of their files. start builds the picker with both image
 * limits set to 1 and spins the main looper until albumsLoaded is set. settle then waits on the
 * picker's executor and idles the looper so its posts and grid layout run. Each path that picks a
 * photo ends by starting CropActivity with a "uri" extra.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PickImageActivityTest {

    /** Inserts a PNG into the media provider and returns the file the provider gave it. */
    private static File insert(String name, long modified) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // 60x80 gives a non-square image; the tests here check only names and URIs.
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Device.addPhoto(name, png.toByteArray());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The times are in milliseconds; each test spaces them apart so the newest-first order
            // is known.
            file.setLastModified(modified);
            return file;
        }
    }

    /** Starts the picker as Home does and waits for its startup thread and executor. */
    private static PickImageActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class)
                .putExtra("KEY_LIMIT_MAX_IMAGE", 1).putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        PickImageActivity activity = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
        // The deadline uses real time because album loading runs on its own thread; if it passes
        // without albumsLoaded, the asserts that follow fail.
        long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (!activity.albumsLoaded && System.nanoTime() < deadline) {
            // Runs whatever the loading thread posted, then yields so that thread can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        settle(activity);
        return activity;
    }

    /** Drains the picker's executor, then runs what it posted and lays the grids out. */
    private static void settle(PickImageActivity activity) throws Exception {
        // Blocks until a no-op task submitted after earlier work has run, then idles 100 ms so
        // main-thread posts and layout happen.
        activity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void openFirstAlbum(PickImageActivity activity) throws Exception {
        activity.binding.gridViewAlbum.getChildAt(0).findViewById(R.id.container).performClick();
        settle(activity);
    }

    private static String name(GridView grid, int position) {
        // Reads the name field of the entry that the photo grid's adapter holds at that position.
        return ((app.bodyedit.transform.ImageEntry) grid.getAdapter().getItem(position)).name;
    }

    @Test
    public void albumFromMediaStoreOpensAndTappedPhotoGoesToCrop() throws Exception {
        insert("a.png", 1_000_000_000_000L);
        File newer = insert("b.png", 1_100_000_000_000L);
        PickImageActivity activity = start();

        GridView albums = activity.binding.gridViewAlbum;
        assertEquals(1, albums.getAdapter().getCount());
        // Both files landed in one folder, so there is a single album titled with its name and a
        // count of 2.
        assertEquals("Pictures (2)", ((TextView) albums.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertFalse(activity.loadingDialog.isShowing());

        openFirstAlbum(activity);
        GridView photos = activity.binding.gridViewListAlbum;
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, albums.getVisibility());
        // An album opens newest first.
        assertEquals(newer.getName(), name(photos, 0));

        photos.getChildAt(0).findViewById(R.id.frame).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the file URI of the path the provider assigned.
        assertEquals(Uri.fromFile(newer).toString(), crop.getStringExtra("uri"));
    }

    @Test
    public void sortDialogSortsTheOpenAlbumsPhotosByName() throws Exception {
        File a = insert("a.png", 1_000_000_000_000L);
        File b = insert("b.png", 1_100_000_000_000L);
        File c = insert("c.png", 1_200_000_000_000L);
        PickImageActivity activity = start();
        openFirstAlbum(activity);

        activity.binding.btnSorting.performClick();
        // The dialog's title view reads "Sort Photo By" once the dialog is shown.
        assertEquals("Sort Photo By", ((TextView) activity.sortDialogBinding.c).getText().toString());
        ((View) activity.sortDialogBinding.f).performClick();
        settle(activity);

        GridView photos = activity.binding.gridViewListAlbum;
        assertFalse(activity.sortDialog.isShowing());
        assertEquals(3, photos.getAdapter().getCount());
        // By time, newest first, the order would be c, b, a; the names give a, b, c, which
        // reverses that order.
        assertEquals(a.getName(), name(photos, 0));
        assertEquals(b.getName(), name(photos, 1));
        assertEquals(c.getName(), name(photos, 2));
    }

    @Test
    public void backLeavesTheAlbumBeforeTheScreen() throws Exception {
        insert("a.png", 1_000_000_000_000L);
        PickImageActivity activity = start();
        openFirstAlbum(activity);

        activity.binding.btnBack.performClick();
        assertEquals(View.VISIBLE, activity.binding.gridViewAlbum.getVisibility());
        assertEquals(View.GONE, activity.binding.gridViewListAlbum.getVisibility());
        // Leaving the album puts back the album grid and the "Select Photo" header.
        assertEquals("Select Photo", activity.binding.headerText.getText().toString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // With the album closed, a second back finishes the picker.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void modelPhotoGoesToCropAsACopyInTheOutputFolder() throws Exception {
        PickImageActivity activity = start();
        GridView models = activity.binding.gridViewAlbum1;
        // The model grid holds three bundled photos and needs no provider entries.
        assertEquals(3, models.getAdapter().getCount());

        models.getChildAt(0).findViewById(R.id.frame).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        File copy = new File(Uri.parse(crop.getStringExtra("uri")).getPath());
        // The model photo is written as a copy into the app_name folder under the cache directory.
        assertEquals(new File(activity.getCacheDir(), activity.getString(R.string.app_name)), copy.getParentFile());
        Bitmap model = BitmapFactory.decodeResource(activity.getResources(), R.drawable.model2);
        Bitmap saved = BitmapFactory.decodeFile(copy.getPath());
        // Matching width and height with the model2 resource show that the copy decoded as that
        // image.
        assertEquals(model.getWidth(), saved.getWidth());
        assertEquals(model.getHeight(), saved.getHeight());
    }

    @Test
    public void systemGalleryResultGoesToCrop() throws Exception {
        PickImageActivity activity = start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");

        activity.binding.gallery.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery is opened for a result with request code 101.
        assertEquals(101, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The URI returned by the gallery is passed on to the crop screen unchanged, as its "uri"
        // string.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked.toString(), crop.getStringExtra("uri"));
    }
}

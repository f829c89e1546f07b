/*
 * Checks the saved-photos grid: its order, opening a photo, and deleting a selected photo. Before
 * each test the app's media folder is emptied and refilled with two PNGs and a text file, each
 * with a set modification time, and AsyncTask background steps run in place. start builds the
 * activity and idles 200 ms so the loaded list reaches the grid. tile looks up a grid cell's
 * holder by its adapter position.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import app.editor.PhotoViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {
    private File older;
    private File newer;

    @Before
    public void savedPhotos() throws Exception {
        Device.mountStorage();
        // LoadPhotosTask's background step runs in place; its result still comes through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name));
        dir.mkdirs();
        // The media dir is cached for the JVM, so photos other tests saved may still be there.
        for (File left : dir.listFiles()) {
            left.delete();
        }
        // Name order and age order disagree, so only the lastModified sort puts "a_new" first.
        newer = save(new File(dir, "a_new.png"), 2_000_000_000L);
        older = save(new File(dir, "b_old.jpg"), 1_000_000_000L);
        // It is the newest file and its bytes are a PNG, yet the expected lists below leave it
        // out.
        save(new File(dir, "notes.txt"), 3_000_000_000L);
    }

    private static File save(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The times are in milliseconds since the epoch; only their order matters to the tests.
        file.setLastModified(modified);
        return file;
    }

    private static MyPhotoActivity start(Intent intent) {
        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private static PhotoViewHolder tile(MyPhotoActivity activity, int position) {
        // Returns null for a position that has not been laid out.
        return (PhotoViewHolder) activity.binding.rcMyPhoto.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsSavedPhotosNewestFirstAndTapOpensFinalView() {
        MyPhotoActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyPhotoActivity.class));

        // activity.photos holds paths sorted newest first, and the grid has one tile per path.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), activity.photos);
        assertEquals(2, activity.binding.rcMyPhoto.getAdapter().getItemCount());

        tile(activity, 0).clickView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newer.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void deletingOneSelectedPhotoRemovesItsFileAndLeavesOneInTheGrid() {
        MyPhotoActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyPhotoActivity.class));

        // Enters selection mode, so that the tile click below selects a photo instead of opening
        // it.
        activity.findViewById(R.id.select_img).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Position 1 is the older photo, because the grid lists newest first.
        tile(activity, 1).clickView.performClick();
        activity.findViewById(R.id.imgDel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.dialogBinding.imgConfirm.performClick();

        assertFalse(older.exists());
        assertTrue(newer.exists());
        // After the delete the screen starts a new MyPhotoActivity; building from that intent
        // shows the reloaded list.
        MyPhotoActivity reloaded = start(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList(newer.getPath()), reloaded.photos);
        assertEquals(1, reloaded.binding.rcMyPhoto.getAdapter().getItemCount());
    }
}

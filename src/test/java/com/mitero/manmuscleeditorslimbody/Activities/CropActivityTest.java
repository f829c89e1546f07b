/*
 * Robolectric tests for CropActivity, opened with a "uri" extra that names a PNG written to the
 * cache dir. crop() launches the screen, waits for CropImageView's executor and then drains the
 * main looper, so tests can tap done (binding.sessionStats) or back (binding.provider) at once.
 * Outcomes are read from BodyEditActivity.imagePath, the next started activity, the dialogs and
 * the latest toast. Statics such as HomeActivity.fromCamera are set before the launch they affect.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.cropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /** A 400x600 photo on white: a standing figure (head, body, legs) in the middle, or nothing. */
    private static File photo(boolean person) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The figure spans x 160..240 and y 135..450; without a person the photo stays plain
        // white.
        if (person) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(90, 60, 40));
            canvas.drawCircle(200, 170, 35, paint);
            canvas.drawRect(160, 205, 240, 350, paint);
            canvas.drawRect(165, 350, 195, 450, paint);
            canvas.drawRect(205, 350, 235, 450, paint);
        }
        // The file name carries the flag, so the two variants are written to separate files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + person + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens Crop with the uri as the picker does and waits for the crop view's load. */
    private static CropActivity crop(String uri) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("uri", uri);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        ((CropImageView) activity.binding.form).executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void doneSavesTheCropAndOpensBodyEdit() throws Exception {
        CropActivity activity = crop(Uri.fromFile(photo(true)).toString());
        // Cleared so the path decoded below is the one set by this tap.
        BodyEditActivity.imagePath = null;

        ((View) activity.binding.sessionStats).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BodyEditActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(BodyEditActivity.imagePath);
        // The frame starts at 75% of the image, centred.
        assertEquals(300, saved.getWidth());
        assertEquals(450, saved.getHeight());
    }

    @Test
    public void doneWithNoPersonShowsCropDialog() throws Exception {
        CropActivity activity = crop(Uri.fromFile(photo(false)).toString());

        ((View) activity.binding.sessionStats).performClick();

        // With no person found, no activity starts and the crop dialog shows instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.cropDialog.isShowing());
        // As wide as failed_layout says (300dp).
        shadowOf(Looper.getMainLooper()).idle();
        View layout = activity.cropDialogBinding.getLayout();
        assertEquals(Math.round(300 * activity.getResources().getDisplayMetrics().density), layout.getWidth());
    }

    @Test
    public void unreadableUriToastsAndFinishes() throws Exception {
        // The file does not exist, so the load fails; the screen must toast and finish.
        CropActivity activity = crop(Uri.fromFile(new File("/nowhere/missing.png")).toString());

        assertEquals("Invalid photo, Try another", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backConfirmedDiscardsTheCameraPhoto() throws Exception {
        File taken = photo(true);
        // fromCamera is static and set before launch; confirming back must then delete the photo
        // file and clear the flag.
        HomeActivity.fromCamera = true;
        CropActivity activity = crop(Uri.fromFile(taken).toString());

        ((View) activity.binding.provider).performClick();
        // Back alone only opens the save dialog; the activity finishes only after imgConfirm.
        assertTrue(activity.saveDialog.isShowing());
        assertFalse(activity.isFinishing());
        ((View) activity.toolbarView.imgConfirm).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(taken.exists());
        assertFalse(HomeActivity.fromCamera);
    }
}

/*
 * Checks the bulge tool on a synthetic photo. A 600 by 600 colour gradient with a 10-pixel blue
 * checkerboard is saved as a PNG and handed to BuildPhotoActivity, then the apply button is
 * clicked. The result is compared pixel by pixel with the original: nothing may change beyond 1.25
 * times the circle's radius in photo pixels, and more than 90% of the pixels within 0.8 of it must
 * change. The undo button must then give back a bitmap equal to the original.
 */
package com.mitero.manmuscleeditorslimbody.pack2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.pack.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The w800dp-h1000dp-mdpi qualifiers give an 800 by 1000 screen at density 1, so dp and pixels
 * match and the photo's fitted scale is the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1000dp-mdpi")
public class BuildPhotoActivityTest {

    @Test
    public void applyBulgesInsideTheCircleOnlyAndUndoRestores() throws Exception {
        int size = 600;
        Bitmap photo = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Red rises with x, green with y, and blue flips every 10 pixels, so a moved pixel
                // almost always differs from the one it replaces; at (15, 3), for example, red is
                // 15*255/600 = 6, green is 1 and blue is (1+0)%2*255 = 255.
                photo.setPixel(x, y, Color.rgb(x * 255 / size, y * 255 / size, (x / 10 + y / 10) % 2 * 255));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BuildPhotoActivity.imageUri = Uri.fromFile(file);
        // No tutorial: its GifDrawable needs a native library the JVM host lacks.
        PrefsHelper.isFirstTime = false;
        // The image loads in an AsyncTask whose result needs the laid-out view: run it once the screen is up.
        List<Runnable> background = new ArrayList<>();
        // AsyncTask work is only collected here, not run, so it can be run by hand after setup
        // once layout is done.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        BuildPhotoActivity activity = Robolectric.buildActivity(BuildPhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.imgApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The circle (300 px on screen) starts centred on the fitted photo: its radius in photo pixels.
        double radius = 150 / activity.mainImageView.getCalculatedMinScale();
        Bitmap shown = ((BitmapDrawable) activity.mainImageView.getDrawable()).getBitmap();
        int inside = 0;
        int changedInside = 0;
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // size / 2 is integer division, which puts the centre at (300, 300).
                double distance = Math.hypot(x - size / 2, y - size / 2);
                boolean changed = shown.getPixel(x, y) != photo.getPixel(x, y);
                // Mesh cells crossing the rim may move a little; beyond them nothing may change.
                if (distance > radius * 1.25) {
                    assertFalse("changed at " + x + "," + y, changed);
                } else if (distance < radius * 0.8) {
                    inside++;
                    changedInside += changed ? 1 : 0;
                }
            }
        }
        // Strictly more than 90% of the pixels in the inner zone must differ; with 1000 such
        // pixels, that means at least 901.
        assertTrue(changedInside > inside * 0.9);

        activity.findViewById(R.id.imgU).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = ((BitmapDrawable) activity.mainImageView.getDrawable()).getBitmap();
        // sameAs compares dimensions, config and every pixel, so undo must restore the exact
        // original bitmap.
        assertTrue(shown.sameAs(photo));
    }
}

/*
 * Robolectric tests for AutoCropActivity that draw a synthetic photo, store it in
 * EditorActivity.sourceBitmap and launch the screen through start(). Each test then sets the
 * network state if needed and taps or drags on the views held in activity.views. It checks the
 * static AutoCropActivity.resultBitmap, segmentedBitmap, toasts and the next started activity. The
 * auto cut-out path needs the network set up and looper time advanced after the tap. The lasso
 * path feeds raw MotionEvents to the crop area before done is tapped.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import sticker.StickerState;

@RunWith(RobolectricTestRunner.class)
public class AutoCropActivityTest {

    /**
     * Moves the paused main looper forward by ms of virtual time and runs any posted or delayed
     * work that falls due in that span. The tests call it after taps whose effects are posted
     * rather than immediate.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The editor's photo (odd-sized, as most are): a red figure (with a green patch) on a plain blue background. */
    private static AutoCropActivity start() {
        // The figure rectangle spans x 60..140 and y 80..220, so both photo corners stay
        // background, which the cut-out test checks near (2,2) and near the far corner.
        Bitmap photo = Bitmap.createBitmap(201, 301, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(0xFF2040C0);
        Paint paint = new Paint();
        paint.setColor(0xFFD02020);
        canvas.drawRect(60, 80, 140, 220, paint);
        paint.setColor(0xFF20D020);
        canvas.drawRect(90, 120, 110, 160, paint);
        EditorActivity.sourceBitmap = photo;
        // autoCropMode is static and outlives each test, so it is cleared before every launch.
        AutoCropActivity.autoCropMode = false;
        AutoCropActivity activity = Robolectric.buildActivity(AutoCropActivity.class).setup().get();
        // Lets the posted setup work run so the shown bitmap and views are ready before a test
        // touches them.
        idle(200);
        return activity;
    }

    /** Robolectric's networks have no type names (a device names them WIFI/MOBILE); name them and set them up or down. */
    private static void network(Activity activity, boolean connected) {
        // Every NetworkInfo the manager reports gets both a type name and the chosen state.
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            // mTypeName is a hidden field, so it is written by reflection; TYPE_WIFI entries are
            // named "WIFI" and every other type "MOBILE".
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(info).setConnectionStatus(connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        }
    }

    @Test
    public void autoCutoutClearsBackgroundKeepsFigureAndDoneGoesThroughEraser() {
        AutoCropActivity activity = start();
        network(activity, true);
        ((View) activity.views.preProcessTask).performClick();
        idle(100);

        Bitmap cut = activity.segmentedBitmap;
        assertNotNull(cut);
        int w = cut.getWidth(), h = cut.getHeight();
        // Corners lie in the blue background and must be fully transparent. With w about 200, the
        // 35% point is about (70,105), inside the red rectangle (60..140, 80..220), so it and the
        // centre stay opaque.
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(0, Color.alpha(cut.getPixel(w - 3, h - 3)));
        assertEquals(255, Color.alpha(cut.getPixel(w / 2, h / 2)));
        assertEquals(255, Color.alpha(cut.getPixel(w * 35 / 100, h * 35 / 100)));

        idle(1100); // done within 1 s of the auto tap is dropped
        ((View) activity.views.listTask).performClick();
        // done hands on the cut-out trimmed to the figure (80 of 200 px wide)
        Bitmap result = AutoCropActivity.resultBitmap;
        // The figure is 80 of 200 px, i.e. 40%, so the bounds of 30% to 50% of w (60 to 100 px for
        // w = 200) leave room for edge rounding.
        assertTrue(result.getWidth() > w * 3 / 10 && result.getWidth() < w / 2);
        // getNextStartedActivity removes the intent from the queue, and the same intent is handed
        // back to receiveResult below so it matches the started request.
        Intent erase = shadowOf(activity).getNextStartedActivity();
        assertEquals(EraseImgActivity.class.getName(), erase.getComponent().getClassName());

        // the eraser's RESULT_OK goes on to the editor
        shadowOf(activity).receiveResult(erase, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void autoCutoutOfflineOnlyAsksForInternet() {
        AutoCropActivity activity = start();
        network(activity, false);
        ((View) activity.views.preProcessTask).performClick();
        idle(100);
        // Offline, the tap only shows the toast, and segmentedBitmap stays null because no cut-out
        // is produced.
        assertEquals("Turn on internet to auto crop photo", ShadowToast.getTextOfLatestToast());
        assertNull(activity.segmentedBitmap);
    }

    @Test
    public void lassoKeepsOnlyTheDrawnRegion() {
        AutoCropActivity activity = start();
        // The lasso points are fractions of the shown bitmap's size, 20% and 80% on each axis, so
        // the triangle sits well inside it.
        Bitmap shown = StickerState.resultBitmap;
        float x0 = shown.getWidth() * 0.2f, y0 = shown.getHeight() * 0.2f;
        float x1 = shown.getWidth() * 0.8f, y1 = shown.getHeight() * 0.8f;
        // a finger on the crop area draws a triangle: top-left -> top-right -> bottom-left, closed on lift
        long t = SystemClock.uptimeMillis();
        View cropArea = (View) activity.views.buildUrlTask;
        cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves run along the top edge from (x0,y0) to (x1,y0). Ten more run down the
        // diagonal; at i = 10 they reach x0 and y1, the bottom-left corner. Event times rise by 1
        // ms per step.
        for (int i = 1; i <= 10; i++) {
            cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0, 0));
        }
        for (int i = 1; i <= 10; i++) {
            cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 + i, MotionEvent.ACTION_MOVE, x1 - (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The lift lands halfway down the left edge, and the outline is closed back to the start
        // there.
        cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x0, y0 + (y1 - y0) / 2, 0));

        ((View) activity.views.listTask).performClick();
        Bitmap result = AutoCropActivity.resultBitmap;
        int rw = result.getWidth(), rh = result.getHeight();
        // cropped to the lasso's bounds: inside the triangle kept, the far corner cleared
        assertTrue(rw < shown.getWidth() * 0.7f && rh < shown.getHeight() * 0.7f);
        // (rw/5, rh/5) lies near the triangle's top-left corner, inside it. (rw-4, rh-4) is past
        // the diagonal from top-right to bottom-left, so it must be cleared.
        assertEquals(255, Color.alpha(result.getPixel(rw / 5, rh / 5)));
        assertEquals(0, Color.alpha(result.getPixel(rw - 4, rh - 4)));
        assertEquals(EraseImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flatOutlineCountsAsNoSelection() {
        AutoCropActivity activity = start();
        long t = SystemClock.uptimeMillis();
        View cropArea = (View) activity.views.buildUrlTask;
        // Down, move and up all at y = 100 enclose no area. Done must then pass the shown bitmap
        // on as the same object and still open the eraser.
        cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
        cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 120, 100, 0));
        cropArea.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 120, 100, 0));

        ((View) activity.views.listTask).performClick();
        assertSame(StickerState.resultBitmap, AutoCropActivity.resultBitmap);
        assertEquals(EraseImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

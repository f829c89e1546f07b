/*
 * Drives the eraser screen under Robolectric with a generated bitmap and checks its pixels, its
 * undo and redo, and its back and done buttons. Each test hands the cut-out over through
 * AutoCropActivity.resultBitmap and builds the activity. It then advances the paused main looper
 * with idle, so posted work and the toolbar's tap window both pass. Touches are given in bitmap
 * coordinates and mapped through eraseHelper.imageMatrix into view coordinates, so they still land
 * on the intended pixels after a zoom. The auto-clear tests make ShadowPausedAsyncTask run
 * background steps in place before the tap, so the clear has finished when the asserts run.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

import app.editor.EraseView;

@RunWith(RobolectricTestRunner.class)
public class EraseImgActivityTest {

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that span;
     * the paused looper runs nothing that was posted until it is advanced.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The toolbar drops taps within 500 ms of the last one. */
    static void tap(View view) {
        // 600 ms is past the 500 ms window, so each tap counts even when a test taps right after
        // the previous one.
        idle(600);
        view.performClick();
    }

    /** Opens the eraser on the cut-out AutoCrop hands on (the eraser tool is selected at layout). */
    private static EraseImgActivity start(Bitmap cutout) {
        // Set before the build, so the activity finds the bitmap when it starts.
        AutoCropActivity.resultBitmap = cutout;
        EraseImgActivity activity = Robolectric.buildActivity(EraseImgActivity.class).setup().get();
        // Runs the work that setup posted, such as selecting the eraser tool at layout.
        idle(100);
        return activity;
    }

    /** Touches the erase view along the given bitmap points (a single point is a tap). */
    private static void touch(EraseImgActivity activity, float... bitmapPoints) {
        // mapPoints writes its results into the array it is given, so the caller's bitmap points
        // are copied first.
        float[] p = bitmapPoints.clone();
        // Maps the points with the view's current matrix; at scale 2 with no translation, (30, 30)
        // becomes (60, 60).
        activity.eraseHelper.imageMatrix.mapPoints(p);
        touchAt(activity.eraseHelper, p);
    }

    /** Touches the view along the given view points. */
    private static void touchAt(EraseView view, float... p) {
        // Every event shares one down time, and each event time is larger than the last, so the
        // view sees the events in order.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // Each pair after the first becomes a MOVE; a single point has length 2, skips the loop,
        // and gives DOWN and UP at the same spot, which is a tap.
        for (int i = 2; i < p.length; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, p[i], p[i + 1], 0));
        }
        // UP uses the last pair, and its time t + p.length is later than every move's t + i,
        // because i < p.length.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + p.length, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1], 0));
    }

    /** Two fingers spread apart about the view's centre, doubling their distance. */
    private static void pinchOut(EraseView view) {
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The same two pointer ids, 0 and 1, are used in every event, so the view tracks each
        // finger across the gesture.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
        }
        // The order is: first finger down, second finger (index 1, shifted into the action bits)
        // down, both move, second finger up, first finger up.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_UP};
        // Each finger's distance from the centre at every step: the fingers start 40 apart and
        // move to 80 apart, which doubles the span; the last two steps keep that spread while the
        // fingers lift.
        float[] spans = {20, 20, 40, 40, 40};
        for (int step = 0; step < actions.length; step++) {
            // Only the first DOWN and the final UP carry one pointer.
            int fingers = step == 0 || step == 4 ? 1 : 2;
            MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[fingers];
            for (int i = 0; i < fingers; i++) {
                at[i] = new MotionEvent.PointerCoords();
                // Finger 0 sits left of the centre and finger 1 sits right of it, both on the same
                // row.
                at[i].x = cx + (i == 0 ? -spans[step] : spans[step]);
                at[i].y = cy;
            }
            // Only the first `fingers` entries of ids are read; all the remaining arguments (meta,
            // buttons, precision, device, edge flags, source, flags) are neutral values.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step, actions[step], fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void eraseStrokeAfterZoomClearsPixelsAndUndoRedoMoveThem() {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFC02020);
        EraseImgActivity activity = start(red);
        // Selects the zoom tool so that the pinch below scales the image.
        tap(activity.binding.zoomButton);
        idle(100);
        pinchOut(activity.eraseHelper);
        // Off the centre, so a reset of the zoom would erase elsewhere.
        int cx = 30, cy = 30;
        float[] stroke = {cx - 10, cy, cx, cy, cx + 10, cy};
        // Maps the stroke with the matrix after the pinch; this holds only because picking ERASE
        // keeps that zoom.
        activity.eraseHelper.imageMatrix.mapPoints(stroke);
        // Picking ERASE opens its panel, which resizes the page; the zoom stays.
        tap(activity.binding.eraserButton);
        idle(100);
        touchAt(activity.eraseHelper, stroke);
        // The middle point of the stroke is now transparent, while a far corner stays opaque, so
        // only the stroked area was erased.
        assertEquals(0, Color.alpha(activity.editedBitmap.getPixel(cx, cy)));
        assertEquals(255, Color.alpha(activity.editedBitmap.getPixel(2, 2)));
        // A single stroke is enough to enable undo.
        assertTrue(activity.binding.undoButton.isEnabled());

        tap(activity.binding.undoButton);
        // Undo brings back the exact original colour, and redo below clears the pixel again.
        assertEquals(0xFFC02020, activity.editedBitmap.getPixel(cx, cy));
        assertTrue(activity.binding.redoButton.isEnabled());
        tap(activity.binding.redoButton);
        assertEquals(0, Color.alpha(activity.editedBitmap.getPixel(cx, cy)));
    }

    @Test
    public void autoClearFromBackgroundClearsOnlyTheConnectedSameColour() {
        // white | black bar | white
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // A black bar over x 45 to 55, full height, splits the white into two regions that do not
        // touch.
        new Canvas(photo).drawRect(45, 0, 55, 100, black);
        EraseImgActivity activity = start(photo);
        // AsyncTask background work now runs in place, so the flood clear finishes before the
        // asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tap(activity.binding.autoButton);
        int w = activity.editedBitmap.getWidth(), cy = activity.editedBitmap.getHeight() / 2;
        // For a 100-pixel width this taps x = 20, inside the left white region.
        touch(activity, w * 0.2f, cy);
        idle(100);

        Bitmap result = activity.editedBitmap;
        assertEquals(0, Color.alpha(result.getPixel(w / 5, cy)));
        // The corner is part of the same connected white region, so it is cleared as well.
        assertEquals(0, Color.alpha(result.getPixel(1, 1)));
        assertEquals(Color.BLACK, result.getPixel(w / 2, cy));
        // The bar stops the clear, so the right white region keeps its colour.
        assertEquals(Color.WHITE, result.getPixel(w * 4 / 5, cy));
        // One auto clear makes exactly one undo entry.
        assertEquals(1, activity.undoHistory.size());
    }

    @Test
    public void autoClearStopsAtPixelsClearedBefore() {
        // two black bars on dark grey: the grey goes first, then the left bar alone
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF1E1E1E);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        // Both bars span y 10 to 90 and are surrounded by grey that is all connected around them.
        new Canvas(photo).drawRect(10, 10, 30, 90, black);
        new Canvas(photo).drawRect(70, 10, 90, 90, black);
        EraseImgActivity activity = start(photo);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tap(activity.binding.autoButton);
        int w = activity.editedBitmap.getWidth(), cy = activity.editedBitmap.getHeight() / 2;
        // This tap at x = 50 lands on grey, which clears all of the grey and leaves both bars
        // standing.
        touch(activity, w / 2f, cy);
        idle(100);
        // This tap at x = 20 lands inside the left bar.
        touch(activity, w / 5f, cy);
        idle(100);

        assertEquals(0, Color.alpha(activity.editedBitmap.getPixel(w / 2, cy)));
        assertEquals(0, Color.alpha(activity.editedBitmap.getPixel(w / 5, cy)));
        // The cleared grey now separates the bars, so the right bar stays black even though it is
        // the same colour.
        assertEquals(Color.BLACK, activity.editedBitmap.getPixel(w * 4 / 5, cy));
    }

    @Test
    public void backClosesTheOpenPanelThenAsksAndDoneReturnsTheBitmap() {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFC02020);
        EraseImgActivity activity = start(red);
        // The erase panel is open when the screen starts.
        assertEquals(View.VISIBLE, activity.eraseLayout.getVisibility());
        tap(activity.binding.backButton);
        // The first back closes the open panel and does not leave the screen.
        assertEquals(View.GONE, activity.eraseLayout.getVisibility());
        assertFalse(activity.isFinishing());
        tap(activity.binding.backButton);
        // The second back shows progressDialog instead of finishing.
        assertTrue(activity.progressDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.progressDialog.dismiss();
        tap(activity.binding.doneButton);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result is handed back through the static sourceBitmap, as the very same object.
        assertSame(activity.editedBitmap, EraseImgActivity.sourceBitmap);
    }
}

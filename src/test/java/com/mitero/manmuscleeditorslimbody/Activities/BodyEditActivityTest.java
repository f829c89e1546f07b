/*
 * Robolectric tests for BodyEditActivity that save a drawn figure as a PNG, point imagePath at it,
 * launch the screen and drive its body-part buttons, seek bars, sticker list, undo/redo and save.
 * person() and start() build the input, and drag() sends a down-move-up gesture along one height.
 * sorted() and within() turn the static selectionRect and leftRect into the region where a warp
 * may change pixels. Results are read from static fields (BodyTransformTool.editedBitmap,
 * viewBinding, activeSticker, EditorActivity.sourceBitmap), so start() clears the static mode
 * flags before each launch. Each step is followed by idle() so posted work completes.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.bodyedit.transform.BodyTransformTool;
import sticker.StickerView;

@RunWith(RobolectricTestRunner.class)
public class BodyEditActivityTest {
    /**
     * Fill colour of the figure, shared by person() and the bust drawn in the legs test.
     */
    private static final int SKIN = 0xFF404040;

    @Test
    public void bicepsWarpChangesOnlyTheFrameUndoRestoresItAndRedoKeepsTheMarginsTransparent() throws Exception {
        // 400x500 is person()'s design size, so the figure is drawn at scale 1.
        Bitmap photo = person(400, 500);
        BodyEditActivity activity = start(photo);
        activity.findViewById(R.id.biceps).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editPanel).getVisibility());

        // A separate copy, so later changes to editedBitmap cannot alter the reference used in the
        // pixel comparison.
        Bitmap before = BodyTransformTool.editedBitmap.copy(Bitmap.Config.ARGB_8888, false);
        View bar = activity.findViewById(R.id.both_seekbar);
        // Drags the both_seekbar thumb from the middle of the bar to three quarters of its width,
        // along its vertical centre.
        drag(bar, bar.getWidth() / 2f, bar.getWidth() * 0.75f, bar.getHeight() / 2f);
        idle();
        assertNotEquals("0", ((TextView) activity.findViewById(R.id.progress)).getText().toString());
        Bitmap after = BodyTransformTool.editedBitmap;
        // Sorted copies keep within()'s left <= x <= right and top <= y <= bottom tests valid
        // whichever way the corners were stored.
        RectF[] frame = {sorted(BodyEditActivity.selectionRect), sorted(BodyEditActivity.leftRect)};
        int inside = 0;
        // Every pixel that differs from the snapshot must lie inside one of the two frames; inside
        // counts them, and at least one must have changed.
        for (int y = 0; y < after.getHeight(); y++) {
            for (int x = 0; x < after.getWidth(); x++) {
                if (before.getPixel(x, y) != after.getPixel(x, y)) {
                    assertTrue("changed outside the frame at " + x + "," + y, within(frame, x, y));
                    inside++;
                }
            }
        }
        assertTrue(inside > 0);

        // "done" keeps the step in the history; "undo" then shows the photo as it was.
        activity.findViewById(R.id.done).performClick();
        activity.findViewById(R.id.undo).performClick();
        idle();
        // The bitmap shown by viewBinding.lockIcon must match the photo's size and, sampled at
        // every second pixel in each direction, its colours.
        Bitmap shown = ((BitmapDrawable) BodyEditActivity.viewBinding.lockIcon.getDrawable()).getBitmap();
        assertEquals(photo.getWidth(), shown.getWidth());
        assertEquals(photo.getHeight(), shown.getHeight());
        for (int y = 0; y < photo.getHeight(); y += 2) {
            for (int x = 0; x < photo.getWidth(); x += 2) {
                assertEquals("not restored at " + x + "," + y, photo.getPixel(x, y), shown.getPixel(x, y));
            }
        }

        // The warped step comes back with its margins transparent, so save trims them away.
        EditorActivity.sourceBitmap = null;
        activity.findViewById(R.id.redo).performClick();
        activity.findViewById(R.id.save_button).performClick();
        idle();
        Bitmap saved = EditorActivity.sourceBitmap;
        // White is the photo's own background; opaque white at both corners shows the transparent
        // margins were trimmed and not kept.
        assertEquals(Color.WHITE, saved.getPixel(0, 0));
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
    }

    @Test
    public void legsOutOfTheFrameGiveTheNotDetectedDialog() throws Exception {
        // A bust cut off by the bottom edge: the person is found, the legs lie below the image.
        Bitmap bust = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The head is a circle at (200,60) with radius 40; the torso fills 90..310 by 110..300 and
        // so reaches the bottom edge of the 300 px image.
        Canvas canvas = new Canvas(bust);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(SKIN);
        canvas.drawCircle(200, 60, 40, paint);
        canvas.drawRect(90, 110, 310, 300, paint);
        BodyEditActivity activity = start(bust);
        activity.findViewById(R.id.legs).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.text)).getText().toString().startsWith("Leg not detected"));
        // editPanel stays GONE, so no edit panel opens when the legs are not found; ok then closes
        // the dialog.
        assertEquals(View.GONE, activity.findViewById(R.id.editPanel).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void chestStickerTapAddsAStickerWhoseAlphaTheSeekBarSets() throws Exception {
        BodyEditActivity activity = start(person(400, 500));
        activity.findViewById(R.id.chest).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stickerChestLayout).getVisibility());

        RecyclerView list = activity.findViewById(R.id.stickerChestList);
        // Taps the image in the first sticker row, the only sticker start() writes (chest/1.png).
        list.getChildAt(0).findViewById(R.id.sticker_img).performClick();
        idle();
        ViewGroup panel = activity.findViewById(R.id.editlayout);
        StickerView sticker = null;
        // Exactly one StickerView child may be in editlayout: finding a second one fails the
        // assertEquals(null, sticker) check.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof StickerView) {
                assertEquals(null, sticker);
                sticker = (StickerView) panel.getChildAt(i);
            }
        }
        assertNotNull(sticker);
        assertEquals(BodyEditActivity.activeSticker, sticker);
        // A finger slides the opacity slider from its end to its middle, the sticker list showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stickerChestLayout).getVisibility());
        SeekBar slider = activity.findViewById(R.id.sbalpha);
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float y = at[1] + slider.getHeight() / 2f;
        // The drag goes to the decor view in window coordinates, so the seek bar gets it through
        // normal dispatch. It starts at the track's right end (width minus right padding) and ends
        // at the bar's middle.
        drag(activity.getWindow().getDecorView(), at[0] + slider.getWidth() - slider.getPaddingRight(), at[0] + slider.getWidth() / 2f, y);
        int alpha = sticker.getstickerAlpha();
        // Half of 255 is about 127, and 100..155 allows for padding and rounding. The label is the
        // alpha as a truncated percentage, e.g. 128 gives (int)(128/255*100) = 50.
        assertTrue("alpha " + alpha, alpha > 100 && alpha < 155);
        assertEquals(String.valueOf((int) ((alpha / 255f) * 100.0f)), ((TextView) activity.findViewById(R.id.sbalphaText)).getText().toString());
    }

    @Test
    public void saveOpensTheEditorWithTheTrimmedDrawing() throws Exception {
        // Cleared so the bitmap checked below can only come from this save.
        EditorActivity.sourceBitmap = null;
        BodyEditActivity activity = start(person(200, 400));
        activity.findViewById(R.id.save_button).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        // The tall photo sits in the wider panel with transparent margins left and right: those
        // are trimmed, so the bitmap starts and ends with the (opaque) photo.
        Bitmap trimmed = EditorActivity.sourceBitmap;
        View panel = activity.findViewById(R.id.editlayout);
        // The 200x400 photo is fitted to the panel's height, so its width is half the panel height
        // within 2 px; e.g. a 600 px panel gives 300.
        assertEquals(panel.getHeight() * 200 / 400f, trimmed.getWidth(), 2);
        // Opaque pixels at both far corners show the transparent side margins were cut off.
        assertEquals(255, Color.alpha(trimmed.getPixel(0, 0)));
        assertEquals(255, Color.alpha(trimmed.getPixel(trimmed.getWidth() - 1, trimmed.getHeight() - 1)));
    }

    /** The screen as Crop's "done" opens it: the photo file in imagePath, the sticker folders present. */
    private static BodyEditActivity start(Bitmap photo) throws Exception {
        // Sets up files/Data/Sticker with a 60x60 red chest/1.png and an empty abs folder. It then
        // writes the photo as photo.png and sets imagePath to it before the launch.
        Context context = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        File chest = new File(context.getFilesDir(), "Data/Sticker/chest");
        chest.mkdirs();
        new File(context.getFilesDir(), "Data/Sticker/abs").mkdirs();
        Bitmap sticker = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.RED);
        write(sticker, new File(chest, "1.png"));
        File photoFile = new File(context.getFilesDir(), "photo.png");
        write(photo, photoFile);
        BodyEditActivity.imagePath = photoFile.getPath();
        // The mode flags are static and outlive the screen (a second tap turns a mode off).
        BodyEditActivity.modeUpperArm = BodyEditActivity.modeForearm = BodyEditActivity.modeNeck = false;
        BodyEditActivity.modeLeg = BodyEditActivity.modeAbsStatic = false;
        // Idling after setup lets the photo load and layout finish before the test taps anything.
        BodyEditActivity activity = Robolectric.buildActivity(BodyEditActivity.class).setup().get();
        idle();
        return activity;
    }

    /** A standing figure, face on, arms a little out, dark grey on white. */
    private static Bitmap person(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Shapes are drawn in a 400x500 design space and scaled to the requested size; e.g.
        // person(200, 400) scales x by 0.5 and y by 0.8.
        canvas.scale(width / 400f, height / 500f);
        Paint paint = new Paint();
        paint.setColor(SKIN);
        // Head at (200,60); torso 150..250 by 95..260; arms 120..145 and 255..280; legs 155..190
        // and 210..245, down to y 440.
        canvas.drawCircle(200, 60, 30, paint);
        canvas.drawRect(150, 95, 250, 260, paint);
        canvas.drawRect(120, 95, 145, 250, paint);
        canvas.drawRect(255, 95, 280, 250, paint);
        canvas.drawRect(155, 260, 190, 440, paint);
        canvas.drawRect(210, 260, 245, 440, paint);
        return bitmap;
    }

    private static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the activity decodes exactly the pixels drawn here; the quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * All three events share one timestamp. The move and the up both sit at toX, so the gesture
     * ends where the move left it. Each event is recycled after dispatch.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {fromX, toX, toX};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static RectF sorted(RectF rect) {
        RectF copy = new RectF(rect);
        // RectF.sort swaps left with right and top with bottom when they are reversed.
        copy.sort();
        return copy;
    }

    /** Inside one of the boxes, give or take the pixel the drawing rounds to at each edge. */
    private static boolean within(RectF[] boxes, int x, int y) {
        for (RectF box : boxes) {
            // Left and top are floored and every bound is widened by 1 px; e.g. a box from 10.4 to
            // 20.6 accepts x from 9 to 21.
            if (x >= Math.floor(box.left) - 1 && x <= box.right + 1 && y >= Math.floor(box.top) - 1 && y <= box.bottom + 1) {
                return true;
            }
        }
        return false;
    }

    private static void idle() {
        // One second of virtual time, enough for the posted work after each tap in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

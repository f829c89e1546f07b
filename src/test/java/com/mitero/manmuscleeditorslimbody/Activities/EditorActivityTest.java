/*
 * Robolectric tests for EditorActivity on a 360x740dp screen. Each test starts from a 200x200 blue
 * sourceBitmap with the bundled Data.zip unpacked into files/. The tests drive the text sticker
 * dialog, font list and colour slider, the background list, and the cut-out round trip. save()
 * taps save, checks that FinalViewActivity was started with the written file, and decodes that
 * file for pixel checks. State passes through statics (EditorActivity.sourceBitmap and
 * selectedStickerView, HomeActivity.dataDirPath, EraseImgActivity.sourceBitmap), so setUp resets
 * the ones it owns before each launch.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.editor.FontViewHolder;
import app.editor.ImageViewHolder;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

// A phone-sized screen, so the 200 px image keeps its size with the text panels open.
@Config(qualifiers = "w360dp-h740dp")
@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Built fresh in setUp for every test.
     */
    private EditorActivity editor;

    /** What Home leaves behind: the bundled Data.zip extracted to files/ and the save folder path. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        File zip = new File(app.getFilesDir(), "Data.zip");
        // The asset is copied to a real file because zip4j's ZipFile reads from a file;
        // REPLACE_EXISTING lets a repeat run overwrite an earlier copy.
        try (InputStream in = app.getAssets().open("Data.zip")) {
            Files.copy(in, zip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        new ZipFile(zip).extractAll(app.getFilesDir() + "/");
        // Save folder: the first external media dir plus the app name with colons removed. save()
        // checks the file lands directly in it.
        HomeActivity.dataDirPath = app.getExternalMediaDirs()[0] + "/" + app.getString(R.string.app_name).replace(":", "");
        // Static, so it is cleared to stop a sticker from an earlier test being taken as this
        // test's selection.
        EditorActivity.selectedStickerView = null;
        EditorActivity.sourceBitmap = solid(200, 200, Color.BLUE);
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        idle();
    }

    @Test
    public void textStickerWithFontAndColourIsSavedOverImageAndOpensFinalView() {
        editor.findViewById(R.id.TextstickerBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et1)).setText("MUSCLE");
        dialog.findViewById(R.id.ivOk).performClick();
        idle();
        ((FontViewHolder) editor.binding.typefaceView.findViewHolderForAdapterPosition(1)).label.performClick();
        View slider = editor.binding.colorHpicker;
        // Cell 2 of R.array.colorcode is red (#F44336).
        tap(slider, slider.getWidth() * 2.5f / 14, slider.getHeight() / 2f);
        assertSame(editor.typefaces.get(1), EditorActivity.selectedStickerView.textView.getTypeface());
        // A finger on the text drags the whole sticker.
        View text = EditorActivity.selectedStickerView.textView;
        // The layout params object is read once and checked again after the drag, so the drag must
        // update its margins in place.
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) EditorActivity.selectedStickerView.getLayoutParams();
        int left = at.leftMargin, top = at.topMargin;
        int[] xy = new int[2];
        text.getLocationInWindow(xy);
        // Starts 10 px inside the text's top-left corner in window coordinates and moves 30 px
        // right and 20 px down; both margins must shift by exactly that.
        drag(editor.getWindow().getDecorView(), xy[0] + 10, xy[1] + 10, 30, 20);
        assertEquals(left + 30, at.leftMargin);
        assertEquals(top + 20, at.topMargin);

        Bitmap saved = save();
        int red = 0, blue = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int p = saved.getPixel(x, y);
                // Reddish pixels (red over 200, green and blue under 100) count as text. Exact
                // blue counts as image, and more than half of 200x200 = 20000 must remain.
                if (Color.red(p) > 200 && Color.green(p) < 100 && Color.blue(p) < 100) red++;
                if (p == Color.BLUE) blue++;
            }
        }
        assertTrue("text pixels " + red, red > 200);
        assertTrue("image pixels " + blue, blue > 200 * 200 / 2);
    }

    @Test
    public void chosenBackgroundFillsSavedBackground() {
        // adjusstBtn opens a dialog whose ok button leads on to the background list.
        editor.findViewById(R.id.adjusstBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle();
        ((ImageViewHolder) editor.binding.bgdisplayview.findViewHolderForAdapterPosition(0)).photo.performClick();
        idle();
        // Expected corner colour: the top-left pixel of the first background file, which the saved
        // image must show at (0,0).
        int bg = BitmapFactory.decodeFile((String) editor.backgroundPaths.get(0)).getPixel(0, 0);

        Bitmap saved = save();
        // A saved width over 200 shows the background extends past the photo, while the centre
        // stays the blue photo.
        assertTrue(saved.getWidth() > 200);
        assertEquals(bg, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void cutOutResultReplacesImageOnlyWhenOk() {
        editor.findViewById(R.id.cropBtn).performClick();
        // getNextStartedActivityForResult removes the request; its intent is passed back to
        // receiveResult to match the launch.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AutoCropActivity.class.getName(), started.intent.getComponent().getClassName());
        Bitmap cut = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.TRANSPARENT);
        // A 20x20 green square at 20..39 inside a transparent 60x60 bitmap.
        for (int y = 20; y < 40; y++) for (int x = 20; x < 40; x++) cut.setPixel(x, y, Color.GREEN);
        EraseImgActivity.sourceBitmap = cut;

        // A cancelled result must leave the shown image as the 200 px source.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        idle();
        assertEquals(200, shown().getWidth());

        // A result is delivered once per launch, so the user taps cut-out again.
        editor.findViewById(R.id.cropBtn).performClick();
        started = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
        // The cut-out's transparent border is trimmed away.
        Bitmap shown = shown();
        // After trimming only the green square is left, narrower than 60 with a green top-left
        // pixel. The shown bitmap must also be the very object stored in sourceBitmap.
        assertTrue(shown.getWidth() < 60);
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
        assertSame(shown, EditorActivity.sourceBitmap);
    }

    /** Taps save, checks FinalViewActivity got the written file and returns its pixels. */
    private Bitmap save() {
        editor.findViewById(R.id.imgSave).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromEditor", false));
        File file = new File(next.getStringExtra("path"));
        assertEquals(HomeActivity.dataDirPath, file.getParent());
        // The name must be Man_Muscle_ followed by one or more digits and .png.
        assertTrue(file.getName().matches("Man_Muscle_\\d+\\.png"));
        // Saving also finishes the editor.
        assertTrue(editor.isFinishing());
        return BitmapFactory.decodeFile(file.getPath());
    }

    private Bitmap shown() {
        return ((BitmapDrawable) editor.binding.userimg.getDrawable()).getBitmap();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Sent to the root view so normal dispatch routes the event to whichever view lies under the
     * point. Four moves go in quarter steps of (dx, dy), then up at the end, then idle.
     */
    private static void drag(View root, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 5, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time, sent straight to the view with no idle
        // afterwards.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void idle() {
        // One second of virtual time, enough for the posted work after each step in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

/*
 * Turns touches into edits on the shared editedBitmap: onTouchEvent reads the active tool on each
 * event and routes it to drawStroke, magicClear, startFloodFill or moveImage, marking changed when
 * pixels moved. On lift a changed gesture becomes a history step whose snapshot waits in
 * pendingSteps while a new thread writes it through saveStep, and loadStep prefers that snapshot
 * over the file. The two matrices stay inverse to each other, and setPhoto and refreshMask swap
 * editedBitmap and maskCanvas's target together.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.adapters.BackgroundRunnable;
import app.ui.ToolbarBinding;
import sticker.EditHistoryItem;

/**
 * The erase canvas of EraseImgActivity. It shows activity.editedBitmap (a mutable copy of the photo
 * that maskCanvas draws into) through imageMatrix, and applies the tool that is active in the
 * toolbar:
 * - eraser and restore: a stroke with erasePaint (eraser: CLEAR; restore: a shader of photoBitmap),
 *   brushRadius wide, largeCursorOffset above the finger;
 * - auto clear: a tap starts FloodFillTask at the point smallCursorOffset above the finger;
 * - magic clear: clears the pixels within cursorRadius of the point cursorOffset above the finger
 *   whose colour is close to the colour first touched;
 * - zoom (or no tool): one finger moves the photo, two fingers zoom it.
 * Strokes are drawn in view coordinates on maskCanvas with drawMatrix (the inverse of imageMatrix)
 * applied. Every finished edit is a step in the activity's undoHistory; its image is saved as
 * filesDir/step/&lt;id&gt;.png, and refreshMask() goes back to the newest step (or the photo).
 */
public final class EraseView extends View {
    public static final int DEFAULT_MODE = 0;

    /**
     * Tool codes from currentTool; TOOL_ZOOM is also what a state with no active tool gives.
     */
    private static final int TOOL_ZOOM = 0;
    private static final int TOOL_BRUSH = 1;
    private static final int TOOL_AUTO = 2;
    private static final int TOOL_MAGIC = 3;
    /**
     * Per-channel distance on a 0 to 255 scale: a touched red of 200 matches reds from 180 to 220.
     */
    private static final int MAGIC_TOLERANCE = 20;

    /**
     * activity owns editedBitmap, binding and the tool buttons; undoActivity owns the history
     * lists that recordStep and refreshMask read.
     */
    public final EraseImgActivity activity;
    public final EraseImgActivity undoActivity;
    /**
     * Bound to the current editedBitmap; setPhoto and refreshMask rebind it, otherwise strokes
     * would land in a bitmap no longer shown.
     */
    public final Canvas maskCanvas = new Canvas();
    /**
     * Stroke width is set here from brushRadius; since strokes pass through drawMatrix, a 40-pixel
     * stroke at a fit scale of 0.5 covers 80 photo pixels and still looks 40 wide, matching the
     * cursor circle.
     */
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float brushRadius = 20.0f;
    public int cursorRadius = 25;
    public int cursorOffset;
    public int smallCursorOffset;
    public int largeCursorOffset;
    /**
     * imageMatrix maps photo pixels to view pixels; drawMatrix is its inverse, refreshed by
     * imageMatrixChanged after every change.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    /**
     * The unedited photo: colorAt samples it and refreshMask falls back to it; nothing here draws
     * into it.
     */
    public Bitmap photoBitmap;
    public BitmapShader shader;
    public boolean isFloodMode;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Step id to snapshot not yet on disk; concurrent because save threads remove entries while
     * the UI thread adds and reads them.
     */
    private final Map<String, Bitmap> pendingSteps = new ConcurrentHashMap<>();
    /**
     * Scale that fits the photo; pinch zoom stays between half and ten times it.
     */
    private float baseScale = 1.0f;
    private boolean touching;
    /**
     * Set when the current gesture altered pixels; only then does lifting record a step.
     */
    private boolean changed;
    private float touchX;
    private float touchY;
    private float lastX;
    private float lastY;
    private float lastSpan;
    /**
     * Photo colour under the first touch of a magic gesture; 0 (transparent or off the photo)
     * makes the gesture do nothing.
     */
    private int magicColor;

    public EraseView(Context context, EraseImgActivity activity, EraseImgActivity undoActivity, Bitmap bitmap) {
        super(context);
        this.activity = activity;
        this.undoActivity = undoActivity;
        this.erasePaint.setStyle(Paint.Style.STROKE);
        this.erasePaint.setStrokeJoin(Paint.Join.ROUND);
        this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
        this.erasePaint.setStrokeWidth(this.brushRadius * 2.0f);
        this.erasePaint.setColor(0);
        this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.cursorPaint.setStyle(Paint.Style.STROKE);
        this.cursorPaint.setStrokeWidth(3.0f);
        this.cursorPaint.setColor(Color.WHITE);
        this.cursorPaint.setShadowLayer(2.0f, 0.0f, 0.0f, Color.BLACK);
        // At construction the view has no size yet, so fitImage returns early and onSizeChanged
        // does the first fit.
        setPhoto(bitmap);
    }

    /** Starts over from bitmap: the photo and the edited copy both become this image. */
    public final void setPhoto(Bitmap bitmap) {
        // Measured against the old photo before it is replaced: a same-size photo keeps the user's
        // zoom and position, while the first photo or a new size triggers fitImage.
        boolean sameSize = this.photoBitmap != null && this.photoBitmap.getWidth() == bitmap.getWidth()
                && this.photoBitmap.getHeight() == bitmap.getHeight();
        this.photoBitmap = bitmap;
        // maskCanvas needs a mutable bitmap, and photoBitmap must stay unedited for restore and
        // colour sampling.
        Bitmap edited = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.activity.editedBitmap = edited;
        this.maskCanvas.setBitmap(edited);
        if (!sameSize) {
            fitImage(getWidth(), getHeight());
        }
        invalidate();
    }

    /** Shows the newest step of undoHistory again, or the photo when there is none. */
    public final void refreshMask() {
        ArrayList undo = this.undoActivity.undoHistory;
        Bitmap restored = null;
        if (!undo.isEmpty()) {
            // Steps are appended, so the last item is the newest; a missing or unreadable file
            // gives null.
            restored = loadStep(((EditHistoryItem) undo.get(undo.size() - 1)).id);
        }
        if (restored == null) {
            restored = this.photoBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        this.activity.editedBitmap = restored;
        this.maskCanvas.setBitmap(restored);
    }

    /** Writes the image of step id to filesDir/step/&lt;id&gt;.png (run off the UI thread). */
    public final void saveStep(String id) {
        // Locking serialises this write with other saves and with loadStep's file read, so a load
        // never decodes a half-written file.
        synchronized (this) {
            Bitmap snapshot = this.pendingSteps.get(id);
            // Normally the snapshot from recordStep; when it is already gone, the current image is
            // copied instead.
            if (snapshot == null) {
                Bitmap current = this.activity.editedBitmap;
                if (current == null) {
                    return;
                }
                snapshot = current.copy(Bitmap.Config.ARGB_8888, false);
            }
            File dir = new File(this.activity.getFilesDir(), "step");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, id + ".png"))) {
                if (snapshot.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    // Dropped only after a successful write, so loadStep can still use it if
                    // compress fails; the two-argument remove keeps a newer snapshot stored under
                    // the same id, since ids come from undoHistory.size() and can repeat once the
                    // list shrinks.
                    this.pendingSteps.remove(id, snapshot);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap loadStep(String id) {
        // A step whose file is not written yet is served from memory; the copy keeps later edits
        // out of the cached snapshot.
        Bitmap pending = this.pendingSteps.get(id);
        if (pending != null) {
            return pending.copy(Bitmap.Config.ARGB_8888, true);
        }
        synchronized (this) {
            File file = new File(new File(this.activity.getFilesDir(), "step"), id + ".png");
            if (!file.exists()) {
                return null;
            }
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decoded == null) {
                return null;
            }
            // Decoded bitmaps are not necessarily mutable, and maskCanvas draws into the result.
            return decoded.copy(Bitmap.Config.ARGB_8888, true);
        }
    }

    // Records the edit just finished as a new step: it can be undone, and the redo list starts over.
    private void recordStep() {
        EraseImgActivity eraseImgActivity = this.undoActivity;
        EditHistoryItem item = new EditHistoryItem();
        // The id is the count before adding: the first step is "0", the next "1".
        item.id = "" + eraseImgActivity.undoHistory.size();
        eraseImgActivity.undoHistory.add(item);
        eraseImgActivity.redoHistory.clear();
        // Kept until the file is written, so an undo or redo right away finds the step.
        this.pendingSteps.put(item.id, this.activity.editedBitmap.copy(Bitmap.Config.ARGB_8888, false));
        updateHistoryButtons();
        new Thread(new BackgroundRunnable(this, 6, item.id)).start();
    }

    private void updateHistoryButtons() {
        EraseImgActivity eraseImgActivity = this.activity;
        ToolbarBinding binding = eraseImgActivity.binding;
        binding.undoButton.setEnabled(!eraseImgActivity.undoHistory.isEmpty());
        binding.redoButton.setEnabled(!eraseImgActivity.redoHistory.isEmpty());
        // SRC_IN tints the icon's own shape: c4 when its list is empty, white when there is
        // something to undo or redo.
        binding.undoButton.setColorFilter(getResources().getColor(eraseImgActivity.undoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
        binding.redoButton.setColorFilter(getResources().getColor(eraseImgActivity.redoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
    }

    private void fitImage(int width, int height) {
        Bitmap bitmap = this.photoBitmap;
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Fits the whole photo centred: a 1000x2000 photo in a 500x800 view gets scale min(0.5,
        // 0.4) = 0.4, size 400x800 and a shift of (50, 0).
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        this.baseScale = scale;
        this.imageMatrix.setScale(scale, scale);
        this.imageMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2.0f, (height - bitmap.getHeight() * scale) / 2.0f);
        imageMatrixChanged();
    }

    // Strokes map back through the inverse, and the restore shader follows the photo.
    private void imageMatrixChanged() {
        this.imageMatrix.invert(this.drawMatrix);
        if (this.shader != null) {
            // Because strokes are drawn with drawMatrix concatenated, a local matrix of
            // imageMatrix cancels it, so photo pixel (x, y) is painted onto edited pixel (x, y).
            this.shader.setLocalMatrix(new Matrix(this.imageMatrix));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A panel opening resizes the page; the user's zoom and position are kept then.
        if (oldw == 0 || oldh == 0) {
            fitImage(w, h);
        }
    }

    private int currentTool() {
        ToolbarBinding binding = this.activity.binding;
        // Checked in this order, so an active eraser or restore wins over the others; both share
        // one code path and differ in how erasePaint is set up.
        if (binding.eraserButton.isActivated() || this.activity.restoreImage.isActivated()) {
            return TOOL_BRUSH;
        }
        if (binding.autoButton.isActivated()) {
            return TOOL_AUTO;
        }
        if (this.activity.mClearImage.isActivated()) {
            return TOOL_MAGIC;
        }
        return TOOL_ZOOM;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.activity.editedBitmap == null || this.isFloodMode) {
            return true;
        }
        // Read on every event, so switching tools mid-gesture changes how the rest of it is
        // handled.
        int tool = currentTool();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touching = true;
                this.changed = false;
                this.touchX = x;
                this.touchY = y;
                if (tool == TOOL_BRUSH) {
                    this.lastX = x;
                    this.lastY = y - this.largeCursorOffset;
                    drawStroke(this.lastX, this.lastY, this.lastX, this.lastY);
                } else if (tool == TOOL_MAGIC) {
                    // Sampled from the unedited photo, so the target colour stays the same even
                    // where the area is already cleared.
                    this.magicColor = colorAt(x, y - this.cursorOffset);
                    magicClear(x, y - this.cursorOffset);
                } else {
                    this.lastX = x;
                    this.lastY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts from the two-finger distance and midpoint; moveImage measures
                // changes from these.
                if (tool == TOOL_ZOOM && event.getPointerCount() >= 2) {
                    this.lastSpan = span(event);
                    this.lastX = midX(event);
                    this.lastY = midY(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.touchX = x;
                this.touchY = y;
                if (tool == TOOL_BRUSH) {
                    float nextY = y - this.largeCursorOffset;
                    drawStroke(this.lastX, this.lastY, x, nextY);
                    this.lastX = x;
                    this.lastY = nextY;
                } else if (tool == TOOL_MAGIC) {
                    magicClear(x, y - this.cursorOffset);
                } else if (tool == TOOL_ZOOM) {
                    // Auto clear does nothing while moving; the updated touch point only moves its
                    // crosshair.
                    moveImage(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (tool == TOOL_ZOOM) {
                    // Continue with the finger that stays down, so the photo does not jump.
                    int stays = event.getActionIndex() == 0 ? 1 : 0;
                    this.lastX = event.getX(stays);
                    this.lastY = event.getY(stays);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.touching = false;
                // Auto clear acts when the finger lifts at the crosshair, not on cancel; other
                // tools add a step only when pixels changed, so pans and magic touches that clear
                // nothing add none.
                if (tool == TOOL_AUTO && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startFloodFill(x, y - this.smallCursorOffset);
                } else if (this.changed) {
                    recordStep();
                }
                this.changed = false;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void drawStroke(float fromX, float fromY, float toX, float toY) {
        this.maskCanvas.save();
        // View coordinates go through drawMatrix to photo pixels, and the stroke width scales with
        // them.
        this.maskCanvas.concat(this.drawMatrix);
        if (fromX == toX && fromY == toY) {
            this.maskCanvas.drawPoint(toX, toY, this.erasePaint);
        } else {
            this.maskCanvas.drawLine(fromX, fromY, toX, toY, this.erasePaint);
        }
        this.maskCanvas.restore();
        this.changed = true;
    }

    private int colorAt(float viewX, float viewY) {
        float[] point = {viewX, viewY};
        // Truncation to int picks the pixel containing the point; anything off the photo reads as
        // 0.
        this.drawMatrix.mapPoints(point);
        int x = (int) point[0];
        int y = (int) point[1];
        Bitmap bitmap = this.photoBitmap;
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return 0;
        }
        return bitmap.getPixel(x, y);
    }

    // Clears the pixels within cursorRadius of the point whose colour is within MAGIC_TOLERANCE of
    // magicColor in each channel.
    private void magicClear(float viewX, float viewY) {
        if ((this.magicColor >>> 24) == 0) {
            return;
        }
        Bitmap bitmap = this.activity.editedBitmap;
        float[] point = {viewX, viewY};
        this.drawMatrix.mapPoints(point);
        // The view-pixel radius in photo pixels: at a fit scale of 0.4, cursorRadius 25 becomes
        // 62.5.
        float radius = this.drawMatrix.mapRadius(this.cursorRadius);
        // Box around the circle, clipped to the bitmap; it is empty when the circle lies wholly
        // outside.
        int left = Math.max(0, (int) (point[0] - radius));
        int top = Math.max(0, (int) (point[1] - radius));
        int right = Math.min(bitmap.getWidth() - 1, (int) (point[0] + radius));
        int bottom = Math.min(bitmap.getHeight() - 1, (int) (point[1] + radius));
        if (left > right || top > bottom) {
            return;
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        int[] pixels = new int[width * height];
        // One read and at most one write for the whole box, not per-pixel calls.
        bitmap.getPixels(pixels, 0, width, left, top, width, height);
        int red = (this.magicColor >> 16) & 255;
        int green = (this.magicColor >> 8) & 255;
        int blue = this.magicColor & 255;
        boolean cleared = false;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                float dx = left + column - point[0];
                float dy = top + row - point[1];
                int index = row * width + column;
                int color = pixels[index];
                // Inside the circle, not already clear, and each channel close: with magicColor
                // (200, 100, 50), a pixel (215, 90, 60) is cleared and (225, 100, 50) is kept.
                // Alpha is not compared.
                if (dx * dx + dy * dy <= radius * radius && color != 0
                        && Math.abs(((color >> 16) & 255) - red) <= MAGIC_TOLERANCE
                        && Math.abs(((color >> 8) & 255) - green) <= MAGIC_TOLERANCE
                        && Math.abs((color & 255) - blue) <= MAGIC_TOLERANCE) {
                    pixels[index] = 0;
                    cleared = true;
                }
            }
        }
        if (cleared) {
            bitmap.setPixels(pixels, 0, width, left, top, width, height);
            this.changed = true;
        }
    }

    private void startFloodFill(float viewX, float viewY) {
        float[] point = {viewX, viewY};
        this.drawMatrix.mapPoints(point);
        int x = (int) point[0];
        int y = (int) point[1];
        Bitmap bitmap = this.activity.editedBitmap;
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return;
        }
        new FloodFillTask(this).execute(new Integer[]{x, y});
    }

    private void moveImage(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            float span = span(event);
            float midX = midX(event);
            float midY = midY(event);
            if (this.lastSpan > 0.0f) {
                float factor = span / this.lastSpan;
                float[] values = new float[9];
                this.imageMatrix.getValues(values);
                float scale = values[Matrix.MSCALE_X] * factor;
                // A factor that would leave half to ten times the fit scale becomes 1, so the
                // pinch still pans: with baseScale 0.4 the scale stays between 0.2 and 4.0.
                if (scale < this.baseScale * 0.5f || scale > this.baseScale * 10.0f) {
                    factor = 1.0f;
                }
                this.imageMatrix.postScale(factor, factor, midX, midY);
            }
            this.imageMatrix.postTranslate(midX - this.lastX, midY - this.lastY);
            this.lastSpan = span;
            this.lastX = midX;
            this.lastY = midY;
        } else {
            this.imageMatrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
            this.lastX = event.getX();
            this.lastY = event.getY();
        }
        imageMatrixChanged();
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float midX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2.0f;
    }

    private static float midY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.activity.editedBitmap;
        if (bitmap != null) {
            // Draws the edited image, not the photo, placed by imageMatrix; FILTER_BITMAP smooths
            // it when scaled.
            canvas.drawBitmap(bitmap, this.imageMatrix, this.bitmapPaint);
        }
        if (!this.touching) {
            return;
        }
        int tool = currentTool();
        if (tool == TOOL_BRUSH) {
            float y = this.touchY - this.largeCursorOffset;
            canvas.drawCircle(this.touchX, y, this.brushRadius, this.cursorPaint);
            if (this.largeCursorOffset > 0) {
                canvas.drawCircle(this.touchX, this.touchY, 6.0f, this.cursorPaint);
            }
        } else if (tool == TOOL_MAGIC) {
            float y = this.touchY - this.cursorOffset;
            canvas.drawCircle(this.touchX, y, this.cursorRadius, this.cursorPaint);
            if (this.cursorOffset > 0) {
                canvas.drawCircle(this.touchX, this.touchY, 6.0f, this.cursorPaint);
            }
        } else if (tool == TOOL_AUTO) {
            float y = this.touchY - this.smallCursorOffset;
            // Auto clear shows a 40-pixel crosshair at the point the flood fill will start from.
            canvas.drawLine(this.touchX - 20.0f, y, this.touchX + 20.0f, y, this.cursorPaint);
            canvas.drawLine(this.touchX, y - 20.0f, this.touchX, y + 20.0f, this.cursorPaint);
        }
    }
}

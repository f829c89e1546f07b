package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The manual lasso of AutoCropActivity. It lies over the photo in the crop layout and follows the
 * finger; when the finger lifts, the outline is closed and stored in StickerState.pendingList
 * (Pair of the Path and its Paint) with its bounds in StickerState.cropLeft/Top/Right/Bottom.
 * AutoCropActivity then keeps only the pixels inside the closed shape. While the finger is down, the
 * ImageView given to setIb shows the area under the finger twice as large.
 */
public final class CropOverlayView extends View {
    /**
     * Paint of the drawn outline. AutoCropActivity makes it transparent before it captures the
     * layout, so the outline is not part of the cut-out.
     */
    public static Paint outlinePaint;

    private static final int MAGNIFIER_HALF = 50;

    private final int viewWidth;
    private final int viewHeight;
    private final RectF bounds = new RectF();
    private ImageView ib;
    private RelativeLayout main;
    private Path currentPath;
    private float lastX;
    private float lastY;
    private Bitmap snapshot;

    public CropOverlayView(Context context, int width, int height) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setStrokeWidth(5.0f);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setPathEffect(new DashPathEffect(new float[]{12.0f, 8.0f}, 0.0f));
    }

    /** The ImageView that shows the magnified area under the finger. */
    public final void setIb(ImageView imageView) {
        this.ib = imageView;
    }

    /** The layout holding the photo; the magnifier shows a capture of it. */
    public final void setMain(RelativeLayout layout) {
        this.main = layout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            setMeasuredDimension(resolveSize(this.viewWidth, widthMeasureSpec), resolveSize(this.viewHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new outline replaces the previous one. The outline is shown again if an earlier
                // "done" made it transparent.
                StickerState.pendingList.clear();
                outlinePaint.setColor(Color.WHITE);
                this.currentPath = new Path();
                this.currentPath.moveTo(x, y);
                this.bounds.set(x, y, x, y);
                this.lastX = x;
                this.lastY = y;
                this.snapshot = captureMain();
                showMagnifier(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.currentPath == null) {
                    return true;
                }
                this.currentPath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
                this.lastX = x;
                this.lastY = y;
                this.bounds.union(x, y);
                showMagnifier(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.currentPath == null) {
                    return true;
                }
                this.currentPath.lineTo(x, y);
                this.currentPath.close();
                this.bounds.union(x, y);
                StickerState.pendingList.add(new Pair<>(this.currentPath, outlinePaint));
                StickerState.cropLeft = (int) Math.floor(this.bounds.left);
                StickerState.cropTop = (int) Math.floor(this.bounds.top);
                StickerState.cropRight = (int) Math.ceil(this.bounds.right);
                StickerState.cropBottom = (int) Math.ceil(this.bounds.bottom);
                this.currentPath = null;
                this.snapshot = null;
                if (this.ib != null) {
                    this.ib.setImageDrawable(null);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object item : StickerState.pendingList) {
            canvas.drawPath((Path) ((Pair) item).first, outlinePaint);
        }
        if (this.currentPath != null) {
            canvas.drawPath(this.currentPath, outlinePaint);
        }
    }

    private Bitmap captureMain() {
        if (this.main == null || this.main.getWidth() <= 0 || this.main.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(this.main.getWidth(), this.main.getHeight(), Bitmap.Config.ARGB_8888);
        this.main.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Draws the area around (x, y) at twice its size, with the outline so far and a cross at the
    // finger.
    private void showMagnifier(float x, float y) {
        if (this.ib == null || this.snapshot == null) {
            return;
        }
        int size = MAGNIFIER_HALF * 4;
        Bitmap zoom = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(zoom);
        canvas.drawColor(Color.DKGRAY);
        canvas.save();
        canvas.scale(2.0f, 2.0f);
        canvas.translate(MAGNIFIER_HALF - x, MAGNIFIER_HALF - y);
        canvas.drawBitmap(this.snapshot, 0.0f, 0.0f, null);
        if (this.currentPath != null) {
            canvas.drawPath(this.currentPath, outlinePaint);
        }
        canvas.restore();
        Paint cross = new Paint(Paint.ANTI_ALIAS_FLAG);
        cross.setColor(Color.RED);
        cross.setStrokeWidth(3.0f);
        canvas.drawLine(size / 2.0f - 12.0f, size / 2.0f, size / 2.0f + 12.0f, size / 2.0f, cross);
        canvas.drawLine(size / 2.0f, size / 2.0f - 12.0f, size / 2.0f, size / 2.0f + 12.0f, cross);
        this.ib.setImageBitmap(zoom);
    }
}

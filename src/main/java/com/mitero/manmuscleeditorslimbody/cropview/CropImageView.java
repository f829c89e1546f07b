package com.mitero.manmuscleeditorslimbody.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cropping.CropMode;

/**
 * The crop screen's image with a crop frame over it. The image is fitted into the view; the frame
 * starts centred at initialFrameScale of the image's size, and the user drags its corner handles
 * to resize it or drags inside it to move it, always within the image. Outside the frame the image
 * is dimmed; thirds guides are drawn inside. getCroppedBitmap() returns the framed part of the
 * image in its own pixels. Images are loaded on executor (support.LoadBitmapTask).
 */
public class CropImageView extends ImageView {
    private static final int NONE = 0;
    private static final int LEFT_TOP = 1;
    private static final int RIGHT_TOP = 2;
    private static final int LEFT_BOTTOM = 3;
    private static final int RIGHT_BOTTOM = 4;
    private static final int MOVE = 5;
    private static final int OVERLAY_COLOR = 0xAA000000;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Where the image is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view pixels, always inside imageRect. */
    private final RectF frameRect = new RectF();
    private final float density;
    private Bitmap source;
    private boolean frameReady;
    private float initialFrameScale = 1.0f;
    private int handleColor = Color.WHITE;
    private int frameColor = Color.WHITE;
    private int guideColor = 0xBBFFFFFF;
    private CropMode cropMode = CropMode.FREE;
    private int touchArea = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.density = getResources().getDisplayMetrics().density;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.source = bitmap;
        setupFrame();
    }

    /** Size of the starting frame as a share of the image's width and height (0.75: 75%). */
    public void setInitialFrameScale(float scale) {
        this.initialFrameScale = scale;
    }

    public void setHandleColor(int color) {
        this.handleColor = color;
        invalidate();
    }

    public void setFrameColor(int color) {
        this.frameColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        this.guideColor = color;
        invalidate();
    }

    /** Sets how the frame may be shaped and starts it anew (FREE: any size). */
    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        setupFrame();
    }

    /** The part of the image inside the frame, or null while there is no image. */
    public Bitmap getCroppedBitmap() {
        if (source == null || !frameReady) {
            return null;
        }
        float scale = source.getWidth() / imageRect.width();
        int left = Math.max(0, Math.min(source.getWidth() - 1, Math.round((frameRect.left - imageRect.left) * scale)));
        int top = Math.max(0, Math.min(source.getHeight() - 1, Math.round((frameRect.top - imageRect.top) * scale)));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(frameRect.width() * scale)));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(frameRect.height() * scale)));
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    private float handleRadius() {
        return 8 * density;
    }

    /** Fits the image into the view, leaving room for the handles, and centres a new frame. */
    private void setupFrame() {
        frameReady = false;
        int w = getWidth();
        int h = getHeight();
        if (source != null && w > 0 && h > 0) {
            float pad = handleRadius();
            float scale = Math.min((w - 2 * pad) / source.getWidth(), (h - 2 * pad) / source.getHeight());
            float imageWidth = source.getWidth() * scale;
            float imageHeight = source.getHeight() * scale;
            imageRect.set((w - imageWidth) / 2, (h - imageHeight) / 2, (w + imageWidth) / 2, (h + imageHeight) / 2);
            float frameWidth = Math.max(minFrameSize(), imageWidth * initialFrameScale);
            float frameHeight = Math.max(minFrameSize(), imageHeight * initialFrameScale);
            frameRect.set(imageRect.centerX() - frameWidth / 2, imageRect.centerY() - frameHeight / 2,
                    imageRect.centerX() + frameWidth / 2, imageRect.centerY() + frameHeight / 2);
            frameReady = true;
        }
        invalidate();
    }

    /** The smallest frame side: 48dp, or the image's shorter side when that is smaller. */
    private float minFrameSize() {
        return Math.min(48 * density, Math.min(imageRect.width(), imageRect.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || !frameReady) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(source, null, imageRect, paint);
        paint.setColor(OVERLAY_COLOR);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, paint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, paint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(guideColor);
        for (int i = 1; i < 3; i++) {
            float x = frameRect.left + frameRect.width() * i / 3;
            float y = frameRect.top + frameRect.height() * i / 3;
            canvas.drawLine(x, frameRect.top, x, frameRect.bottom, paint);
            canvas.drawLine(frameRect.left, y, frameRect.right, y, paint);
        }
        paint.setStrokeWidth(2 * density);
        paint.setColor(frameColor);
        canvas.drawRect(frameRect, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        float r = handleRadius();
        canvas.drawCircle(frameRect.left, frameRect.top, r, paint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, paint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, paint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || source == null || !frameReady) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = hitTest(x, y);
                if (touchArea == NONE) {
                    return false;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchArea != NONE) {
                    dragCorner(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return touchArea != NONE;
        }
    }

    /** A corner handle within reach of the finger wins over the frame's inside. */
    private int hitTest(float x, float y) {
        float reach = 24 * density;
        if (near(x, y, frameRect.left, frameRect.top, reach)) {
            return LEFT_TOP;
        }
        if (near(x, y, frameRect.right, frameRect.top, reach)) {
            return RIGHT_TOP;
        }
        if (near(x, y, frameRect.left, frameRect.bottom, reach)) {
            return LEFT_BOTTOM;
        }
        if (near(x, y, frameRect.right, frameRect.bottom, reach)) {
            return RIGHT_BOTTOM;
        }
        return frameRect.contains(x, y) ? MOVE : NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        float dx = x - px;
        float dy = y - py;
        return dx * dx + dy * dy <= reach * reach;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** In FREE mode each corner moves on its own; the frame keeps its minimum size. */
    private void dragCorner(float dx, float dy) {
        float min = minFrameSize();
        if (touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM) {
            frameRect.left = Math.max(imageRect.left, Math.min(frameRect.right - min, frameRect.left + dx));
        } else {
            frameRect.right = Math.min(imageRect.right, Math.max(frameRect.left + min, frameRect.right + dx));
        }
        if (touchArea == LEFT_TOP || touchArea == RIGHT_TOP) {
            frameRect.top = Math.max(imageRect.top, Math.min(frameRect.bottom - min, frameRect.top + dy));
        } else {
            frameRect.bottom = Math.min(imageRect.bottom, Math.max(frameRect.top + min, frameRect.bottom + dy));
        }
    }
}

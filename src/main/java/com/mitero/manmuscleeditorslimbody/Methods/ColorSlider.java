package com.mitero.manmuscleeditorslimbody.Methods;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal colour bar. With colours set (setColors) it shows one equal-width cell per colour and
 * a touch picks the cell under the finger; without colours it shows a hue gradient and a touch
 * picks the hue under the finger (reported with position -1). Every pick from a touch goes to the
 * listener; setSelection only marks a cell.
 */
public class ColorSlider extends View {

    /** Gets the picked colour and its index in the colours given to setColors. */
    public interface OnColorSelectedListener {
        void onColorSelected(int position, int color);
    }

    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private int[] colors;
    private int selection = -1;
    private float hueX = -1f;
    private OnColorSelectedListener listener;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        this(context, null);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelection(int position) {
        this.selection = position;
        invalidate();
    }

    private boolean hasColors() {
        return colors != null && colors.length > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float inset = markPaint.getStrokeWidth() / 2f;
        if (hasColors()) {
            float cell = (float) w / colors.length;
            fillPaint.setShader(null);
            for (int i = 0; i < colors.length; i++) {
                fillPaint.setColor(colors[i]);
                canvas.drawRect(i * cell, 0, (i + 1) * cell, h, fillPaint);
            }
            if (selection >= 0 && selection < colors.length) {
                // A white frame with a dark edge, so it shows on light and dark cells alike.
                markPaint.setColor(Color.WHITE);
                canvas.drawRect(selection * cell + inset, inset, (selection + 1) * cell - inset, h - inset, markPaint);
                markPaint.setColor(Color.DKGRAY);
                canvas.drawRect(selection * cell + 3 * inset, 3 * inset, (selection + 1) * cell - 3 * inset, h - 3 * inset, markPaint);
            }
        } else {
            fillPaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, fillPaint);
            if (hueX >= 0) {
                markPaint.setColor(Color.WHITE);
                canvas.drawRect(hueX - 2 * inset, inset, hueX + 2 * inset, h - inset, markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return true;
        }
        int w = getWidth();
        if (w <= 0) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking the drag along the bar.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float x = Math.max(0f, Math.min(w - 1f, event.getX()));
        if (hasColors()) {
            int position = (int) (x * colors.length / w);
            if (position != selection || action == MotionEvent.ACTION_DOWN) {
                selection = position;
                invalidate();
                if (listener != null) {
                    listener.onColorSelected(position, colors[position]);
                }
            }
        } else {
            hueX = x;
            invalidate();
            int color = Color.HSVToColor(new float[]{360f * x / w, 1f, 1f});
            if (listener != null) {
                listener.onColorSelected(-1, color);
            }
        }
        return true;
    }
}

/*
 * Draws a horizontal seek bar over a double range, minValue to maxValue, and handles touches on
 * it. onDraw maps values to x through xOf. Touch maps x back to a value through trackTo, which
 * rounds it to a whole number and stores it via setProgress. The listener hears of the new value
 * only when it differs from the old one, and onSeekStart and onSeekStop frame each drag.
 */
package com.mitero.manmuscleeditorslimbody.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.bodyedit.transform.SeekListener;

/**
 * A seek bar whose range runs from a negative min to a positive max with 0 in the middle. The
 * filled part of the track runs from the middle to the thumb. Dragging reports whole values to the
 * listener; setProgress sets the value without reporting it.
 */
public class BothSideSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double minValue = -100.0;
    private double maxValue = 100.0;
    /**
     * After any setter runs, progress lies within the current range.
     */
    private double progress = 0.0;
    private SeekListener listener;

    public BothSideSeekBar(Context context) {
        this(context, null);
    }

    public BothSideSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BothSideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFF9E9E9E);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setColor(0xFFFF9800);
        fillPaint.setStrokeWidth(4 * density);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        // Re-clamps the current value into the new range without telling the listener; for
        // example, progress 80 becomes 50 when the max drops to 50.
        setProgress(progress);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        setProgress(progress);
    }

    public void setProgress(double value) {
        progress = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setOnSeekBarChangeListener(SeekListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    /**
     * The track is inset by the padding plus the thumb radius on each side, so the thumb is never
     * clipped. With no padding, a 220px view and a 10px radius, -100 maps to 10, 0 to 110 and 100
     * to 210.
     */
    private float xOf(double value) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        return (float) (left + (value - minValue) / (maxValue - minValue) * width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb's diameter plus vertical padding, unless the parent's spec fixes
        // or caps it.
        int height = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2.0f;
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, trackPaint);
        // Zero is clamped into the range, so for a range of 10 to 50 the fill starts at the left
        // end.
        float zeroX = xOf(Math.max(minValue, Math.min(maxValue, 0.0)));
        float thumbX = xOf(progress);
        canvas.drawLine(zeroX, y, thumbX, y, fillPaint);
        // A short tick marks zero, one thumb radius above and below the track.
        canvas.drawLine(zeroX, y - thumbRadius(), zeroX, y + thumbRadius(), trackPaint);
        canvas.drawCircle(thumbX, y, thumbRadius(), fillPaint);
        canvas.drawCircle(thumbX, y, thumbRadius() / 2, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onSeekStart();
                }
                // The down point sets a value itself, so a tap jumps the thumb there.
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied before onSeekStop, so the listener has the final
                // value when the drag ends.
                trackTo(event.getX());
                if (listener != null) {
                    listener.onSeekStop();
                }
                return true;
            default:
                return true;
        }
    }

    private void trackTo(float x) {
        float left = xOf(minValue);
        float right = xOf(maxValue);
        // Before layout getWidth() is 0, so right falls below left and the touch is ignored.
        if (right <= left) {
            return;
        }
        // Clamps x to the track, maps it back into the range and rounds it. On a 10 to 210 track
        // over -100 to 100, x = 160.4 gives -100 + 150.4 / 200 * 200 = 50.4, which rounds to 50.
        double value = Math.round(minValue + (Math.max(left, Math.min(right, x)) - left) / (right - left) * (maxValue - minValue));
        // Moves within one step leave the value unchanged and send no report.
        if (value != progress) {
            setProgress(value);
            if (listener != null) {
                listener.onSeekChanged((long) progress);
            }
        }
    }
}

package com.mitero.manmuscleeditorslimbody.pack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo view of the circular warp editor (pack2/BuildPhotoActivity). It shows the whole image
 * centred at the scale that fits the view, which is its smallest zoom, and reports that scale. The
 * editor maps the circle from view to image pixels through getImageMatrix().
 */
public class MuscelsImageView extends AppCompatImageView {

    public MuscelsImageView(Context context) {
        this(context, null);
    }

    public MuscelsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * The scale at which the whole image fits inside the view (padding excluded): image pixels
     * times this scale give view pixels. 1 while there is no image.
     */
    public float getCalculatedMinScale() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return 1f;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
    }
}

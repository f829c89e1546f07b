/*
 * BaseRatingBar subclass that adds a random id, a Handler and a listener field.
 */
package com.mitero.manmuscleeditorslimbody.RatingLib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import java.util.UUID;

import p3.BaseRatingBar;
import p3.RatingChangeListener;

public class ScaleRatingBar extends BaseRatingBar {
    public final String instanceId = UUID.randomUUID().toString();
    /**
     * new Handler() binds to the Looper of the thread that constructs the view.
     */
    public Handler handler =  new Handler();
    public RatingChangeListener ratingListener;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

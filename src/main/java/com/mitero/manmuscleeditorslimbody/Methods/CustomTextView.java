/*
 * TextView drawn with the typeface from the asset app_font.otf.
 */
package com.mitero.manmuscleeditorslimbody.Methods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomTextView  extends TextView {


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createFromAsset throws if app_font.otf is missing from the assets, which makes inflation
        // of this view fail.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "app_font.otf"));
    }

}

/* Stand-in for material's TextInputLayout (material is not on the class path). Only the member
 * TaskRunner uses; no text input layout exists in the app. */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public FrameLayout d;

    public TextInputLayout(Context context) {
        super(context);
        this.d = new FrameLayout(context);
    }
}

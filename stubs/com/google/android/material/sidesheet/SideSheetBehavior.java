/* Stand-in for material's SideSheetBehavior (material 1.8+, absent from the served material 1.4.0; 1.8+ is not usable here: its resources need API
 * 31 attributes). Only the members TaskRunner uses; no side sheet exists in the app. */
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void s(int state) {
        this.h = state;
    }
}

package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holder of ten slots (and x). As Home's view binding of activity_home: a = root, b = adlayout,
 * c = divider, d = fl_adplaceholder, e = imgCam, f = imgGlry, g = imgHomeHeader, h = imgMenu,
 * i = imgPhoto, j = photo_layout. Built empty, its slots hold a logged event's parts.
 */
public final class st {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object x;

    public st() {
    }

    public st(RelativeLayout root, LinearLayout adlayout, TextView divider, FrameLayout flAdplaceholder, ImageView imgCam,
              ImageView imgGlry, ImageView imgHomeHeader, ImageView imgMenu, ImageView imgPhoto, RelativeLayout photoLayout) {
        this.a = root;
        this.b = adlayout;
        this.c = divider;
        this.d = flAdplaceholder;
        this.e = imgCam;
        this.f = imgGlry;
        this.g = imgHomeHeader;
        this.h = imgMenu;
        this.i = imgPhoto;
        this.j = photoLayout;
    }
}

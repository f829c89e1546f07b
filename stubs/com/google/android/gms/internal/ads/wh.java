// Stand-in for a Google Mobile Ads SDK internal custom-tabs callback (not served).
package com.google.android.gms.internal.ads;

public class wh {
    public void a() {
    }

    public void e(String argument) {
    }

    public void f(int code, boolean flag) {
    }
}

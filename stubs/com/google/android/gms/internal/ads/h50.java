// Stand-in for a Google Mobile Ads internal (not served): the row reader g passed to a cursor read.
package com.google.android.gms.internal.ads;

public class h50 {
    public static final Object g = new Object();
}

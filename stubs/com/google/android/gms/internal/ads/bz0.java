// Stand-in for a Google Mobile Ads SDK internal event (not served): a is its code, b its token.
package com.google.android.gms.internal.ads;

public final class bz0 {
    public int a;
    public String b;
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source built from three parts and a kind.
package com.google.android.gms.internal.ads;

public class ep0 implements wp0 {
    public final Object[] parts;
    public final int kind;

    public ep0(Object a, Object b, Object c, int kind) {
        this.parts = new Object[]{a, b, c};
        this.kind = kind;
    }

    public ep0(Object a, Object b, Object c) {
        this(a, b, c, -1);
    }
}

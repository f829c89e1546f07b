// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider built from four parts and a kind.
package com.google.android.gms.internal.ads;

public class ai implements uk1 {
    public final Object[] parts;
    public final int kind;

    public ai(uk1 a, ry b, td0 c, uk1 d, int kind) {
        this.parts = new Object[]{a, b, c, d};
        this.kind = kind;
    }

    @Override
    public Object i() {
        return null;
    }
}

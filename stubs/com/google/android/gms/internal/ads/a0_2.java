// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): an R8-merged option object built from a kind.
package com.google.android.gms.internal.ads;

public class a0_2 {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }
}

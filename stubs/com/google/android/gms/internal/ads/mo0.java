// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source.
package com.google.android.gms.internal.ads;

public class mo0 implements wp0 {
    public final int kind;

    public mo0(ev executor, int kind) {
        this.kind = kind;
    }
}

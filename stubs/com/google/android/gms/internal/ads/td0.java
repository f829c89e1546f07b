// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a shared executor/config object built from a kind.
package com.google.android.gms.internal.ads;

public class td0 {
    public final int kind;

    public td0(int kind) {
        this.kind = kind;
    }
}

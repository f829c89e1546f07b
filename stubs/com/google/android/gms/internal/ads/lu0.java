// Stand-in for an R8-merged Google Mobile Ads SDK holder (not served).
package com.google.android.gms.internal.ads;

public final class lu0 {
    public final int kind;

    public lu0(int kind) {
        this.kind = kind;
    }
}

// Stand-in for an R8-merged gms internal holder (not served).
package com.google.android.gms.internal.ads;

public final class an {
    public final int kind;

    public an() {
        this(-1);
    }

    public an(int kind) {
        this.kind = kind;
    }
}

// Stand-in for protobuf-lite's GeneratedMessageLite.Builder shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public class y0_2 {
    public Object b;

    public y0_2(z0_2 defaultInstance) {
        this.b = defaultInstance.e();
    }

    /** copyOnWrite. */
    public final void d() {
    }

    /** build. */
    public final Object a() {
        return b;
    }
}

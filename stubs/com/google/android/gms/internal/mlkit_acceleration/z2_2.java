// Stand-in for ML Kit acceleration's GPU probe (not served): there is no GPU to probe here.
package com.google.android.gms.internal.mlkit_acceleration;

public final class z2_2 {
    public static o0_2 a() throws c1_2 {
        throw new c1_2("No GPU");
    }
}

// Stand-in for ML Kit acceleration's GPU allowlist check (not served): no GPU is allowed.
package com.google.android.gms.internal.mlkit_acceleration;

public final class a0_2 {
    public static Boolean a(y_2 device, z_2 gpu, i3_2 database) {
        return Boolean.FALSE;
    }
}

// Stand-in for ML Kit acceleration's GPU info (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class o0_2 {
    public String a;
    public int c;
    public int d;
}

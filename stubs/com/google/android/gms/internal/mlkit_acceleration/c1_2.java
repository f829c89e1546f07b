// Stand-in for ML Kit acceleration's GPU probe failure (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public class c1_2 extends Exception {
    public c1_2(String message) {
        super(message);
    }
}

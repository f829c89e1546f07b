// Stand-in for an R8-merged gms/ML Kit runnable (not served): runs nothing.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class c_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public c_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

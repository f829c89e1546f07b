// Stand-in for ML Kit's pose proto parser (not served): nothing to parse here.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class j2_2 {
    public static Object p(Object payload) throws v4_2 {
        return payload;
    }
}

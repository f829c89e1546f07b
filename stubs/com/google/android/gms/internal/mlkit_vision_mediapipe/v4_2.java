// Stand-in for protobuf-lite's InvalidProtocolBufferException shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class v4_2 extends Exception {
    public v4_2(String message) {
        super(message);
    }
}

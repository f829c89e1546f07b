/* Stand-in for an ML Kit mediapipe latency-trace internal under its shortened name (not served): a named trace that is told packet ids and records nothing. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class m3_2 {
    public final String name;

    public m3_2(String name) {
        this.name = name;
    }

    public static m3_2 d(String name) {
        return new m3_2(name);
    }

    public void c(long packetId) {
    }
}

// Stand-in for ML Kit mediapipe's packet getter (not served): the packet's payload.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class zzia {
    public static Object zze(zzhx packet) {
        return packet;
    }
}

/* Stand-in for an ML Kit mediapipe packet (not served): its timestamp/id. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class zzhx {
    public long id;

    public long zzb() {
        return id;
    }
}

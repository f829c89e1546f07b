/* Stand-in for an ML Kit mediapipe internal (not served): told of a pipeline's result packets. */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.List;

public interface zzib {
    void zza(List packets);
}

// Stand-in for the protobuf-lite decoding registers shaded into gms (not served).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.mlkit_acceleration.s0_2;

public final class c9_2 {
    public final s0_2 registry;

    public c9_2(s0_2 registry) {
        this.registry = registry;
    }
}

// Stand-in for ML Kit acceleration's GPU compatibility database (not served).
package com.google.android.gms.internal.mlkit_acceleration;

import java.nio.ByteBuffer;

public final class i3_2 {
    public final ByteBuffer buffer;

    private i3_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static i3_2 m(ByteBuffer buffer) {
        return new i3_2(buffer);
    }
}

// Stand-in for protobuf-lite's InvalidProtocolBufferException shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

import java.io.IOException;

public class g1_2 extends IOException {
    public boolean a;

    public g1_2(String message) {
        super(message);
    }

    public g1_2(Exception cause) {
        super(cause);
    }

    public static g1_2 f() {
        return new g1_2("Truncated message");
    }
}

// Stand-in for protobuf-lite's UninitializedMessageException shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public class i2_2 extends RuntimeException {
    public i2_2() {
        super("Message was missing required fields.");
    }
}

// Stand-in for protobuf-lite's ExtensionRegistryLite shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class s0_2 {
    public static final s0_2 a = new s0_2();
}

// Stand-in for protobuf-lite's Protobuf schema registry shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class c2_2 {
    public static final c2_2 c = new c2_2();

    public f2_2 a(Class messageType) {
        return new f2_2() {
            @Override
            public void g(Object message, byte[] data, int offset, int limit, com.google.android.gms.internal.ads.c9_2 registers) {
            }

            @Override
            public void a(Object message) {
            }
        };
    }
}

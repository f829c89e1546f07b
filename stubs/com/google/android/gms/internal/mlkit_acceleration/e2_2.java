// Stand-in for protobuf-lite's RawMessageInfo shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

public final class e2_2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public e2_2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

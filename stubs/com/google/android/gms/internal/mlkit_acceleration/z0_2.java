// Stand-in for protobuf-lite's GeneratedMessageLite shaded into ML Kit (not served): keeps messages in memory only.
package com.google.android.gms.internal.mlkit_acceleration;

public abstract class z0_2 {
    public static void h(Class type, z0_2 defaultInstance) {
    }

    /** dynamicMethod: 1 initialized flag, 3 message info, 4 new instance, 5 builder, 6 default instance. */
    public abstract Object l(int methodToInvoke);

    /** New mutable instance. */
    public final z0_2 e() {
        return (z0_2) l(4);
    }

    /** isInitialized. */
    public final boolean j() {
        return true;
    }

    /** toBuilder. */
    public final y0_2 m() {
        return (y0_2) l(5);
    }

    /** toByteArray: nothing is serialised here. */
    public final byte[] b() {
        return new byte[0];
    }
}

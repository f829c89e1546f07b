// Stand-in for protobuf-lite's Schema shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

import com.google.android.gms.internal.ads.c9_2;
import java.io.IOException;

public interface f2_2 {
    void g(Object message, byte[] data, int offset, int limit, c9_2 registers) throws IOException;

    void a(Object message);
}

// Stand-in for protobuf-lite's ProtobufList shaded into ML Kit (not served).
package com.google.android.gms.internal.mlkit_acceleration;

import java.util.List;

public interface d1_2 extends List {
    d1_2 e(int capacity);
}

// Stand-in for protobuf-lite's AbstractProtobufList shaded into ML Kit (not served): a is "mutable".
package com.google.android.gms.internal.mlkit_acceleration;

import java.util.AbstractList;

public abstract class c0_2 extends AbstractList implements d1_2 {
    public boolean a = true;
}

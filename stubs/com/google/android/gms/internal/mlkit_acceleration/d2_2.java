// Stand-in for protobuf-lite's ProtobufArrayList shaded into ML Kit (not served); d is the empty immutable list.
package com.google.android.gms.internal.mlkit_acceleration;

import java.util.ArrayList;

/**
 * Unlike protobuf's ProtobufArrayList, set and remove throw here even on a mutable copy.
 */
public final class d2_2 extends c0_2 {
    public static final d2_2 d = new d2_2(false);
    private final ArrayList items = new ArrayList();

    private d2_2(boolean mutable) {
        this.a = mutable;
    }

    @Override
    public d1_2 e(int capacity) {
        d2_2 copy = new d2_2(true);
        copy.items.ensureCapacity(capacity);
        copy.items.addAll(items);
        return copy;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        if (!a) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
    }
}

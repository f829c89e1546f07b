// Stand-in for Gson's fallback allocator shaded into ML Kit (not served): refuses every class.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import com.google.gson.internal.UnsafeAllocator;

public class w_2 extends UnsafeAllocator {
    @Override
    public <T> T newInstance(Class<T> type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}

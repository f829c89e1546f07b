// Stand-in for Gson's fallback allocator shaded into ML Kit (not served): refuses every class.
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import common.Instantiator;

public class w_2 implements Instantiator {
    @Override
    public Object instantiate(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}

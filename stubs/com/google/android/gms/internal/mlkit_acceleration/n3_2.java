/* Stand-in for R8-merged static helpers (ML Kit / TensorFlow Lite Support, not served here). g is
 * FileUtil.loadLabels for the person detector's label file, which is missing: the stand-in
 * detector (consent.ConsentInfo) knows one class, index 0 "person". n, p and r are Guava's index checks. */
package com.google.android.gms.internal.mlkit_acceleration;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

public final class n3_2 {
    private n3_2() {
    }

    public static ArrayList<String> g(Context context) throws IOException {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("person");
        return labels;
    }

    /** Guava's Preconditions.checkElementIndex. */
    public static int n(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    /** Guava's Preconditions.checkPositionIndex. */
    public static int p(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    /** Guava's Preconditions.checkPositionIndexes. */
    public static void r(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " out of size " + size);
        }
    }
}

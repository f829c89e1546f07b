/* Stand-in for R8-merged static helpers (ML Kit, not served here). n, p and r are Guava's index
 * checks. */
package com.google.android.gms.internal.mlkit_acceleration;

public final class n3_2 {
    private n3_2() {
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

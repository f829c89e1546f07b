/* Stand-in for a Guava-style immutable list shaded into ML Kit (not served): the first size items
 * of an array as an unmodifiable list. */
package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayBackedList {
    private ArrayBackedList() {
    }

    public static List construct(int size, Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, size)));
    }
}

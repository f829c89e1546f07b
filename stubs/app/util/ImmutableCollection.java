// Stand-in for Guava's ImmutableCollection (shaded into ML Kit): read-only, with the internal-array hooks its lists use.
package app.util;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public int copyIntoArray(Object[] array) {
        int index = 0;
        for (Object element : this) {
            array[index++] = element;
        }
        return index;
    }

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getTotalSize() {
        throw new UnsupportedOperationException();
    }
}

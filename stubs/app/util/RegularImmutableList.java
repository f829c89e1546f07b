// Stand-in for Guava's RegularImmutableList (shaded into ML Kit): a read-only list over the first size slots of an array.
package app.util;

import com.google.android.gms.internal.mlkit_acceleration.n3_2;

public class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient int size;
    public final transient Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        n3_2.n(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        // Copies to the start of destination; Guava's copyIntoArray instead takes an offset into
        // the destination array.
        System.arraycopy(array, 0, destination, 0, size);
        return size;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int getTotalSize() {
        return size;
    }
}

/*
 * A view over a range of another ImmutableList that shares its backing array. Index i maps to
 * parent index offset plus i, and offsets add up through getOffset when views nest.
 */
package app.util;

public final class SubList extends ImmutableList {

    public final transient int offset;
    public final ImmutableList list;
    public final transient int size;

    public SubList(ImmutableList list, int offset, int size) {
        super();
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int getTotalSize() {
        // End position in the backing array: the parent's offset plus this offset plus size, e.g.
        // 0 + 3 + 4 = 7.
        return this.list.getOffset() + this.offset + this.size;
    }

    @Override
    public final Object get(int index) {
        com.google.android.gms.internal.mlkit_acceleration.n3_2.n(index, this.size);
        // Example: with offset 3, index 2 reads parent element 5.
        return this.list.get(index + this.offset);
    }

    @Override
    public final int getOffset() {
        return this.list.getOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the parent's array itself, so positions in it must be shifted by getOffset.
        return this.list.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        com.google.android.gms.internal.mlkit_acceleration.n3_2.r(fromIndex, toIndex, this.size);
        ImmutableList parent = this.list;
        int start = this.offset;
        // Asks the parent rather than wrapping this view, so nesting adds no extra layers: with
        // offset 3, subList(1, 4) requests parent range 4 to 7.
        return parent.subList(fromIndex + start, start + toIndex);
    }

    @Override
    public final int size() {
        return this.size;
    }
}

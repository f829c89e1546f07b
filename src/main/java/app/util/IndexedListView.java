/*
 * Read-only view over an ImmutableList: the superclass receives the list's size and the index i,
 * and get(i) reads the element straight from the list.
 */
package app.util;

public final class IndexedListView extends IndexedIterator {
    public final ImmutableList list;

    public IndexedListView(ImmutableList immutableList, int i) {
        super(immutableList.size(), i);
        this.list = immutableList;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }
}

// Stand-in for Guava's Ints.asList view (shaded into ML Kit): a read-only list over part of an int array.
package app.util;

import java.util.AbstractList;

public final class IntListView extends AbstractList<Integer> {
    private final int[] array;
    private final int start;
    private final int end;

    public IntListView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}

// Stand-in for Guava's AbstractIndexedListIterator (shaded into ML Kit).
package app.util;

import com.google.android.gms.internal.mlkit_acceleration.n3_2;
import java.util.NoSuchElementException;

public abstract class IndexedIterator extends ElementIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        n3_2.p(position, size);
        this.size = size;
        this.position = position;
    }

    /**
     * get is public in this stub, whereas Guava's AbstractIndexedListIterator declares it
     * protected, so there only subclasses can call it.
     */
    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}

// Stand-in for Guava's UnmodifiableListIterator (shaded into ML Kit).
package app.util;

import java.util.ListIterator;

public abstract class ElementIterator implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

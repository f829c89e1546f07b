/*
 * Read-only List base class built on index access: lookups, equality, hashing and iteration all go
 * through size() and get(i). Mutators throw UnsupportedOperationException. Empty results reuse the
 * shared RegularImmutableList.EMPTY and EMPTY_ITERATOR rather than allocating new objects.
 */
package app.util;

import com.google.android.gms.internal.mlkit_acceleration.n3_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    public static final IndexedListView EMPTY_ITERATOR = new IndexedListView(RegularImmutableList.EMPTY, 0);

    public static RegularImmutableList construct(int size, Object[] objArr) {
        // Any request for zero elements returns the shared EMPTY instance, whatever array is
        // passed.
        if (size == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(size, objArr);
    }

    public static RegularImmutableList of(Object obj) {
        Object[] objArr = {obj};

        // The loop runs once, for index 0, so a null argument throws NullPointerException("at
        // index 0").
        for (int i = 0; i <= 0; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return construct(1, objArr);
    }

    @Override
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // A RandomAccess list is compared index by index. Any other list is walked with two
        // iterators, and equality holds only if both run out together with every pair equal.
        boolean randomAccess = list instanceof RandomAccess;
        int i = 0;
        if (randomAccess) {
            while (i < size) {
                if (!ObjectUtils.equal(get(i), list.get(i))) {
                    return false;
                }
                i++;
            }
            return true;
        }
        ElementIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            if (!listIterator.hasNext()) {
                return !it.hasNext();
            }
        } while (it.hasNext() && ObjectUtils.equal(listIterator.next(), it.next()));
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same 31 * hash + element hash formula as List.hashCode, so equal lists of
            // other types hash alike. For [a, b] the result is 31 * (31 + a.hashCode()) +
            // b.hashCode().
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query returns -1 without scanning the list.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        n3_2.r(fromIndex, toIndex, size());
        // For a five-element list, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and
        // subList(1, 4) returns a SubList view of length 3 starting at index 1.
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListView listIterator(int index) {
        n3_2.p(index, size());
        // An empty list always hands back the shared EMPTY_ITERATOR instead of allocating a new
        // one.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListView(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }
}

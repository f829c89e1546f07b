/*
 * Set view over the keys of a map whose values are Collections, tied to an
 * AbstractMapBasedMultimap. Membership, equality and hashing go to map.keySet(), size and
 * emptiness go to the map itself, and iteration wraps the map's entry iterator in a KeyIterator.
 * Removal also writes through to the map: remove drops a key's whole collection, and clear removes
 * keys one at a time through the iterator.
 */
package app.util;

import com.google.android.gms.internal.ads.x21;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySetView extends x21 {
    public final Map map;
    public final AbstractMapBasedMultimap multimap;

    public MultimapKeySetView(AbstractMapBasedMultimap abstractMapBasedMultimap, Map map) {
        super(1);
        this.multimap = abstractMapBasedMultimap;
        // A null map fails here with NullPointerException, not later on first use.
        map.getClass();
        this.map = map;
    }

    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final void clear() {
        // Each key is removed through KeyIterator.remove instead of map.clear(), so every removal
        // takes the iterator's path.
        Iterator it = iterator();
        while (true) {
            KeyIterator keyIterator = (KeyIterator) it;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // The view equals any object that the map's key set equals, which keeps it consistent with
        // hashCode below.
        return this == obj || this.map.keySet().equals(obj);
    }

    public final boolean isMapEmpty() {
        return this.map.isEmpty();
    }

    public final int mapSize() {
        return this.map.size();
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return isMapEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = this.map.entrySet().iterator();
        return new KeyIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object obj) {
        // Returns true only when the key was present with a non-empty collection; a key mapped to
        // an empty collection is still removed but gives false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        // The removed collection is emptied, so anyone still holding it sees it empty.
        collection.clear();
        this.multimap.getClass();
        return size > 0;
    }

    @Override
    public final int size() {
        return mapSize();
    }
}

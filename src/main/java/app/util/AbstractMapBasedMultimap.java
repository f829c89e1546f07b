/*
 * Holds the map that backs a multimap; the constructor rejects a non-empty BackingMap, and the
 * field is transient, so default serialization skips it.
 */
package app.util;

import java.io.Serializable;
import java.util.Map;

public abstract class AbstractMapBasedMultimap extends MapViewBase implements Serializable {
    public final transient Map map;

    public AbstractMapBasedMultimap(BackingMap backingMap) {
        // Construction must start from an empty backing map; any existing entry throws
        // IllegalArgumentException.
        if (!backingMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = backingMap;
    }
}

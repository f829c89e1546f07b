// Stand-in for androidx.collection's ArrayMap as the decompiled work-runtime code uses it: count is its size.
package collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IndexedMap extends LinkedHashMap {
    public int count;

    public IndexedMap(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        count = size();
        return old;
    }

    @Override
    public KeyView keySet() {
        return new KeyView(super.keySet());
    }

    public Object keyAt(int index) {
        return new ArrayList(super.keySet()).get(index);
    }

    public Object valueAt(int index) {
        return new ArrayList(values()).get(index);
    }
}

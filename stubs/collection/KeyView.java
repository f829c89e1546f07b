// Stand-in for androidx.collection's ArrayMap key set as the decompiled work-runtime code uses it.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class KeyView extends AbstractSet {
    private final Set keys;

    public KeyView(Set keys) {
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }
}

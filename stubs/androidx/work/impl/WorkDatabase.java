/* Stand-in for work-runtime's WorkDatabase (work-runtime is not on the class path here), as the
 * merged TaggedHolder uses it: j() is its preference table (kept in memory), h() marks the
 * transaction successful. */
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import persistence.Observer;
import workmodel.PreferenceEntry;

public class WorkDatabase implements Observer {
    private final PreferenceTable preferences = new PreferenceTable();

    public PreferenceTable j() {
        return preferences;
    }

    public void h() {
    }

    @Override
    public void beginTransaction() {
    }

    @Override
    public void endTransaction() {
    }

    /** The key/value preference table. */
    public static final class PreferenceTable {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long readLong(String key) {
            return values.get(key);
        }

        public synchronized void insert(PreferenceEntry entry) {
            values.put(entry.key, entry.value);
        }
    }
}

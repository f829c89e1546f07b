// Stand-in for the Google Mobile Ads SDK's flag store (not served): every flag is off.
package adsclient;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();
    public final Map flags = new AbstractMap() {
        @Override
        public Object get(Object key) {
            return Boolean.FALSE;
        }

        @Override
        public Set entrySet() {
            return Collections.emptySet();
        }
    };
}

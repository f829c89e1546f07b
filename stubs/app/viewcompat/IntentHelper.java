// Stand-in for androidx.core's ViewCompat as the decompiled core internals name it: the per-view tag map.
package app.viewcompat;

import java.util.WeakHashMap;

public final class IntentHelper {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private IntentHelper() {
    }
}

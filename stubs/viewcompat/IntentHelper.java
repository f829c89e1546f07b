// Stand-in for androidx.core's ViewCompat static view state (decompiled core internals).
package viewcompat;

import java.util.WeakHashMap;

public final class IntentHelper {
    public static final WeakHashMap viewState = new WeakHashMap();
}

// Stand-in for a library main-thread handler holder (library internals kept in hubs).
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}

/*
 * Wraps the platform OnBackInvokedDispatcher calls so callers can pass plain objects:
 * createCallback adapts a Runnable, and register and unregister cast their arguments to the
 * platform types.
 */
package app.misc;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** API 33 system back registration. */
public final class BackInvokedHelper {
    public static final BackInvokedHelper INSTANCE = new BackInvokedHelper();

    public OnBackInvokedCallback createCallback(Runnable onBackInvoked) {
        return onBackInvoked::run;
    }

    /**
     * A dispatcher or callback of another type fails here with ClassCastException.
     */
    public void register(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public void unregister(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}

/*
 * Pairs a callback object with a Handler bound to the main looper, so anything posted to that
 * Handler runs on the main thread.
 */
package app.browser;

import tabservice.ConnectionBase;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.wh;

public final class ServiceCallbackSession extends ConnectionBase {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final wh callback;

    public ServiceCallbackSession(wh callback) {
        this.callback = callback;
    }
}

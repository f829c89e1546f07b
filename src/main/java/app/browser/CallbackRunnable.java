/*
 * Runnable that, when run, passes the code and flag it was built with to the callback held by its
 * owning ServiceCallbackSession.
 */
package app.browser;

import android.net.Uri;
import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final ServiceCallbackSession owner;
    public final int code;
    public final boolean flag;

    public CallbackRunnable(ServiceCallbackSession owner, int code, Uri uri, boolean flag, Bundle bundle) {
        this.owner = owner;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.owner.callback.f(this.code, this.flag);
    }
}

/*
 * Runnable that calls one of two methods on the target session's callback. Kind 0 calls the
 * no-argument one, and any other kind passes the stored string argument.
 */
package app.browser;

import android.os.Bundle;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final String argument;
    public final ServiceCallbackSession target;

    public DispatchRunnable(ServiceCallbackSession target, String argument, Bundle bundle, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.callback.a();
                return;
            default:
                this.target.callback.e(this.argument);
                return;
        }
    }
}

// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import app.ui.ConsentController;

/** Configures the form's app assets; there are none here. */
public final class ConsentRunnable implements Runnable {
    public final ConsentController controller;
    public final int kind;

    public ConsentRunnable(ConsentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import java.util.concurrent.Executor;

public final class ActionDispatcher {
    public final Executor executor;

    public ActionDispatcher(Executor executor) {
        this.executor = executor;
    }
}

// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/** Handles an action sent by the consent form's page, on its executor. */
public interface StatusSource {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}

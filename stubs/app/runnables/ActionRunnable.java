// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.runnables;

import org.json.JSONException;
import org.json.JSONObject;

import app.consent.StatusSource;

/** Offers the page's action to each source in turn until one handles it. */
public final class ActionRunnable implements Runnable {
    public final String action;
    public final String args;
    public final StatusSource[] sources;
    public final int kind;
    public final int flags;

    public ActionRunnable(String action, String args, StatusSource[] sources, int kind, int flags) {
        this.action = action;
        this.args = args;
        this.sources = sources;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
        JSONObject json;
        try {
            json = args == null ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        for (StatusSource source : sources) {
            if (source.handleAction(action, json)) {
                return;
            }
        }
    }
}

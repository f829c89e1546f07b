/* Stand-in for ML Kit's context-bound store (not served). */
package installation;

import android.content.Context;

public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}

/* Stand-in for ML Kit's installation-id store (not served). */
package app.util;

import android.content.Context;

public final class InstallationIdStore {
    public final Context context;
    public final Object key;

    public InstallationIdStore(Context context, Object key) {
        this.context = context;
        this.key = key;
    }
}

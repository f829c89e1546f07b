// Stand-in for ML Kit's installation-id store (not served): stores nothing.
package app.util;

import android.content.Context;

public class InstallationStore {
    public InstallationStore(Context context) {
    }

    public InstallationToken load(WarningRecord timer) {
        return null;
    }

    public void save(InstallationToken token, WarningRecord timer) {
    }
}

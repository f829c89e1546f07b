/* Stand-in for androidx.fragment's FragmentManager logging switch (FragmentManager.isLoggingEnabled)
 * under the name the merged binding class uses. */
package fragments;

import android.util.Log;

public final class FragmentLogger {
    private FragmentLogger() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}

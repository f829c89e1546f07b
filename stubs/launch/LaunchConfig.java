/* Stand-in for a library settings holder under the name the merged binding class builds: keeps the
 * five values it is built from. */
package launch;

import android.accounts.Account;

import defaults.Defaults;
import settings.ClientSettings;

public final class LaunchConfig {
    public final Account account;
    public final ClientSettings settings;
    public final String first;
    public final String second;
    public final Defaults defaults;

    public LaunchConfig(Account account, ClientSettings settings, String first, String second, Defaults defaults) {
        this.account = account;
        this.settings = settings;
        this.first = first;
        this.second = second;
        this.defaults = defaults;
    }
}

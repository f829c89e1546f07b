/* Stand-in for a User Messaging Platform internal (not served): holds the application. */
package consent;

import android.app.Application;

public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}

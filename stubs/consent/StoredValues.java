// Stand-in for the User Messaging Platform's internal stored values (not served).
package consent;

import android.app.Application;

public class StoredValues {
    public final Application application;

    public StoredValues(Application application) {
        this.application = application;
    }
}

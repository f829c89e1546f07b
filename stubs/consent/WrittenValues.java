// Stand-in for the User Messaging Platform's record of written keys (not served).
package consent;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public class WrittenValues {
    public final Set keys = new HashSet();
    public SharedPreferences preferences;
}

/* Stand-in for the User Messaging Platform's store of consent answers (UMP is not served on these
 * machines): a private SharedPreferences file. */
package consentsdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}

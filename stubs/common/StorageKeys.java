// Stand-in for the User Messaging Platform's storage-key resolver (not served): resolves no key.
package common;

import android.content.Context;
import consent.PreferenceStore;

public final class StorageKeys {
    public static PreferenceStore resolve(Context context, String key) {
        return null;
    }
}

// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/** A loaded consent form: its dialog, the pending load and dismiss callbacks and the consent store. */
public final class ConsentForm {
    public final AtomicReference loadCallback = new AtomicReference();
    public final AtomicReference dismissCallback = new AtomicReference();
    public final Store consentStore;
    public Dialog dialog;

    public ConsentForm(Store consentStore) {
        this.consentStore = consentStore;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Where the consent status is kept. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}

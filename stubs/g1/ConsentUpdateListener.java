/* Stand-in for the User Messaging Platform's loadAndShowConsentFormIfRequired, as the splash's
 * info-update success listener calls it (UMP is not served on these machines). Consent is not
 * required here, so no form is shown and consent gathering ends at once: the splash goes on. */
package g1;

import android.app.Activity;

import app.richinput.MultiCallback;
import flags.FlagListener;

public final class ConsentUpdateListener implements FlagListener {
    public final Activity activity;
    public final MultiCallback listener;

    public ConsentUpdateListener(Activity activity, MultiCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void clearFlag() {
        listener.scheduleSplashNavigation();
    }
}

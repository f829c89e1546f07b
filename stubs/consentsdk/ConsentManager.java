/* Stand-in for the User Messaging Platform's per-app component (UMP is not served on these
 * machines): builds the consent objects once and hands out the consent information (bundle) and the
 * form controller. */
package consentsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import requests.ConsentInfoRequester;

public final class ConsentManager {
    private static ConsentManager instance;

    public final ConsentProvider bundleProvider;
    public final ConsentProvider controllerProvider;

    private ConsentManager(Context context) {
        Executor mainExecutor = new Handler(Looper.getMainLooper())::post;
        ConsentStore store = new ConsentStore(context);
        ConsentController controller = new ConsentController(mainExecutor);
        ConsentBundle bundle = new ConsentBundle(new ConsentInfoRequester(mainExecutor, store, controller), store, controller);
        this.bundleProvider = () -> bundle;
        this.controllerProvider = () -> controller;
    }

    public static synchronized ConsentManager get(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }
}

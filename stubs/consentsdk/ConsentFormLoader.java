/* Stand-in for the User Messaging Platform's loaded consent form (UMP is not served on these
 * machines). Showing it opens nothing: the form counts as closed at once with no error, and the
 * listener hears so on the main thread. */
package consentsdk;

import android.app.Activity;

public final class ConsentFormLoader {
    public void show(Activity activity, c7.a_2 listener) {
        ConsentMainThread.handler.post(() -> listener.a(null));
    }
}

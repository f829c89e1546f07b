/* Stand-in for the User Messaging Platform's main-thread helper (UMP is not served on these
 * machines): the main-thread handler and the main-thread check. */
package consentsdk;

import android.os.Handler;
import android.os.Looper;

public final class ConsentMainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ConsentMainThread() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on the main thread.");
        }
    }
}

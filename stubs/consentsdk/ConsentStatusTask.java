/* Stand-in for the User Messaging Platform's report of why the privacy options form was not shown
 * (UMP is not served on these machines): posted to the main thread, it hands the listener a form
 * error for its code. */
package consentsdk;

import com.google.android.gms.internal.ads.hq0;

public final class ConsentStatusTask implements Runnable {
    public final c7.a_2 listener;
    public final int code;

    public ConsentStatusTask(c7.a_2 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                listener.a(new hq0(1, "No consentInformation."));
                return;
            case 1:
                listener.a(new hq0(3, "No valid response received yet."));
                return;
            case 2:
                listener.a(new hq0(3, "Privacy options form is not required."));
                return;
            default:
                listener.a(new hq0(3, "Privacy options form is being loading. Please try again later."));
                return;
        }
    }
}

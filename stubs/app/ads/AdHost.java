// Stand-in for a Google Mobile Ads internal (not served): makes a banner request whose view it hands out; it makes none.
package app.ads;

import android.content.Context;

public class AdHost {
    public Context context;

    public Request requestAd(Context context, Object request, String format, Object listener, Object options) {
        return new Request();
    }

    public static final class Request {
        public final Delegate delegate = new Delegate();
    }

    public static final class Delegate {
        public Object getView() {
            return null;
        }
    }
}

/* Stand-in for a play-services-appset internal (renamed, not served): the remote service's binder. */
package app.appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public IBinder remote;
}

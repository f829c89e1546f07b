/* Stand-in for androidx.browser's ICustomTabsService proxy: the remote binder calls go to. */
package tabservice;

import android.os.IBinder;

public class CustomTabsStub implements ICustomTabsService {
    public IBinder remote;
}

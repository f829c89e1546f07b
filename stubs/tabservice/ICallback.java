/* Stand-in for androidx.browser's ICustomTabsCallback: the member the merged binding class calls. */
package tabservice;

import android.os.IBinder;

public interface ICallback {
    IBinder asBinder();
}

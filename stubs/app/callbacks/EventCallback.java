// Stand-in for a Google Mobile Ads SDK session-event callback (not served).
package app.callbacks;

import com.google.android.gms.internal.ads.hv0;
import com.google.android.gms.internal.ads.kv0;

public class EventCallback {
    public final kv0 event;
    public final hv0 listener;
    public final boolean flag;

    public EventCallback(kv0 event, hv0 listener, boolean flag) {
        this.event = event;
        this.listener = listener;
        this.flag = flag;
    }
}

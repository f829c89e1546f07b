/* Stand-in for a Google Mobile Ads internal (renamed, not served): passes ad events on; no ads run here, so it drops them. */
package app.adrelay;

import app.ads.AdEventSink;

import com.google.android.gms.internal.ads.hq0;

public class AdEventRelay implements AdEventSink {
    public void dispatch(hq0 event) {
    }
}

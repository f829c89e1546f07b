/* Stand-in for a Google Mobile Ads internal (renamed, not served): told of an ad event. */
package app.ads;

import com.google.android.gms.internal.ads.hq0;

public interface AdEventListener {
    void onAdEvent(hq0 event);
}

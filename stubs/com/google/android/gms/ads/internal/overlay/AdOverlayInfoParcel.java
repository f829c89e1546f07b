// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel (not served): the fields the hub reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import app.ads.client.ClickListener;
import app.ads.overlay.LauncherIntentInfo;
import com.google.android.gms.internal.ads.q80;

public class AdOverlayInfoParcel implements Parcelable {
    public LauncherIntentInfo a;
    public ClickListener b;
    public Object c;
    public Host d;
    public Object i;
    public int y;
    public q80 N;
    public Flags F = new Flags();

    // Stand-in for the ad's web view host: its activity.
    public static class Host {
        public Activity activity;

        public Activity e() {
            return activity;
        }
    }

    // Stand-in for the overlay's version info: whether the client jar is used.
    public static class Flags {
        public boolean d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

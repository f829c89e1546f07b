/* Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder (UMP is not served on
 * these machines). */
package j5;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.o1_2;

public final class BannerAdView {
    public final Context context;
    public int debugGeography;
    public final Object testDeviceIds = new ArrayList<String>();

    public BannerAdView(Context context) {
        this.context = context;
    }

    public o1_2 build() {
        return new o1_2(this.debugGeography, this.testDeviceIds);
    }
}

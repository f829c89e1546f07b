// Stand-in for the Google Mobile Ads SDK's overlay launcher (not served): launches nothing.
package app.ads.launch;

import android.content.Context;
import app.ads.overlay.LaunchCallback;
import app.ads.overlay.LauncherIntentInfo;

public class AdLauncher {
    public static void launch(Context context, LauncherIntentInfo info, Object extra, LaunchCallback callback) {
    }
}

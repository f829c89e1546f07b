// Stand-in for the Google Mobile Ads SDK's service registry (not served).
package app.ads.core;

import app.ads.launch.AdLauncher;
import app.messaging.ActivityStarter;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdLauncher launcher = new AdLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();
}

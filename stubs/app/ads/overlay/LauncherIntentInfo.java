// Stand-in for the Google Mobile Ads SDK's overlay intent info (not served).
package app.ads.overlay;

public class LauncherIntentInfo {
    public boolean preferActivityContext;
    public LaunchCallback callback;
}

// Stand-in for the Google Mobile Ads SDK's overlay launch callback (not served).
package app.ads.overlay;

public interface LaunchCallback {
}

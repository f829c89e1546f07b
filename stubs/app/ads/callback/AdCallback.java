/* Stand-in for the Google Mobile Ads SDK (not served on these machines): full-screen content
 * callback. */
package app.ads.callback;

import app.ads.AdError;

public abstract class AdCallback {
    public AdCallback(Object unused) {
    }

    public abstract void onAdOpened();

    public abstract void onAdError(AdError error);

    public abstract void onAdClosed();
}

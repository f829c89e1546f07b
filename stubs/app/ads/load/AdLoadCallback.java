/* Stand-in for the Google Mobile Ads SDK (not served on these machines): a load callback. */
package app.ads.load;

import app.ads.AdLoadError;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}

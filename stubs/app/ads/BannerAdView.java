/* Stand-in for the Google Mobile Ads SDK (not served on these machines): a banner view. It keeps
 * the requested size and shows no ad. */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    public String adUnitId;
    public BannerAdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }
}

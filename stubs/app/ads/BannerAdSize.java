/* Stand-in for the Google Mobile Ads SDK (not served on these machines): a banner size. */
package app.ads;

import android.content.Context;

public final class BannerAdSize {
    public final int widthDp;
    public final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** An anchored adaptive banner for the given width: a tenth of the width, from 50 to 90 dp high. */
    public static BannerAdSize getAdaptiveSize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, Math.max(50, Math.min(90, widthDp / 10)));
    }
}

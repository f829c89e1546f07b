/* Stand-in for the Google Mobile Ads SDK's AdListener under its shortened name (not served on these
 * machines): b is told a failed load. */
package n4;

import app.ads.AdLoadError;

public abstract class c_2 {
    public void b(AdLoadError loadAdError) {
    }
}

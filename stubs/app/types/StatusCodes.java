// Stand-in for a Google Mobile Ads SDK status-code table (not served).
package app.types;

import com.google.android.gms.internal.ads.ht0;

public final class StatusCodes {
    public static int codeOf(ht0 clientType) {
        return 0;
    }
}

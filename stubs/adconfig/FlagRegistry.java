// Stand-in for the Google Mobile Ads SDK's flag values (not served): every boolean flag off, every count 0.
package adconfig;

import com.google.android.gms.internal.ads.lh;
import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map flags = new HashMap();

    private FlagRegistry() {
        flags.put(lh.C8, Boolean.FALSE);
        flags.put(lh.D8, 0);
    }
}

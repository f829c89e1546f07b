// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): the holder of the SDK's flag values.
package settings;

import java.util.HashMap;
import java.util.Map;

public final class ViewClickListener {
    public static final ViewClickListener instance = new ViewClickListener();
    public final Map flags = new HashMap();
}

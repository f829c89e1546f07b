// Stand-in for datatransport's CCT destination (CCTDestination is in transport-backend-cct, which is not served): no encodings.
package destinations;

import com.google.android.datatransport.Encoding;
import java.util.Collections;
import java.util.Set;

public final class Destination implements com.google.android.datatransport.runtime.Destination {
    public static final Destination INSTANCE = new Destination();
    public static final Set<Encoding> ENCODINGS = Collections.emptySet();

    @Override
    public String getName() {
        return "cct";
    }

    @Override
    public byte[] getExtras() {
        return null;
    }
}

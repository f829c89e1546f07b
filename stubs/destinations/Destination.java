// Stand-in for datatransport's CCT destination (served since; its callers were not repointed in this pass): no encodings.
package destinations;

import formats.Format;
import java.util.Collections;
import java.util.Set;

public final class Destination {
    public static final Destination INSTANCE = new Destination();
    public static final Set<Format> ENCODINGS = Collections.emptySet();
}

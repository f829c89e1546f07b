/* Stand-in for a Google Play services client internal (renamed, not served): no service is bound here, so a request does nothing. */
package app.gmsclient;

import java.util.Collections;
import java.util.Set;

public class ServiceClient implements OptionsHolder {
    public ConnectionFailureListener connectionFailedListener;

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void requestService(Object accountAccessor, Set scopes) {
    }
}

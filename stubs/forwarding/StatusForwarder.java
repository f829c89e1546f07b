// Stand-in for a play-services status forwarder (not served).
package forwarding;

import results.StatusResult;

public interface StatusForwarder {
    void dispatch(StatusResult event);
}

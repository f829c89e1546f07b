// Stand-in for a play-services status listener (not served).
package status;

import results.StatusResult;

public interface StatusListener {
    void dispatch(StatusResult event);
}

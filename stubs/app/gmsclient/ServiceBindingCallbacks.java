/* Stand-in for a Google Play services client internal (renamed, not served): told how binding the service went. */
package app.gmsclient;

import app.connection.ConnectionOutcome;

public interface ServiceBindingCallbacks {
    void onServiceBinding(ConnectionOutcome outcome);
}

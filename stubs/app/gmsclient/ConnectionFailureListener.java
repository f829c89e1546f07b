/* Stand-in for a Google Play services client internal (renamed, not served): told of a failed connection. */
package app.gmsclient;

import app.connection.ConnectionOutcome;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome outcome);
}

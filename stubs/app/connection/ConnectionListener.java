// Stand-in for play-services-base's GoogleApiClient.ConnectionCallbacks (not served).
package app.connection;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}

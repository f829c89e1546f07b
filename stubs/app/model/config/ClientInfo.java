// Stand-in for ML Kit acceleration's client info value (not served).
package app.model.config;

public final class ClientInfo implements ClientInfoProvider {
    public final String backend;
    public final String client;
    public final String library;
    public final String version;

    public ClientInfo(String backend, String client, String library, String version) {
        this.backend = backend;
        this.client = client;
        this.library = library;
        this.version = version;
    }
}

// Stand-in for play-services-base's bound API client (not served).
package apiclient;

public interface ApiClient {
    Object getService();
}

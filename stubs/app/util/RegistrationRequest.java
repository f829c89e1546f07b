// Stand-in for ML Kit's installation-id registration request (not served).
package app.util;

public class RegistrationRequest {
    public final String id;

    public RegistrationRequest(String id) {
        this.id = id;
    }
}

// Stand-in for ML Kit's installation token (not served).
package app.util;

public class InstallationToken {
    public Object value;
    public long expiresAtMillis;
}

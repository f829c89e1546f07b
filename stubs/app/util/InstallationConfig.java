// Stand-in for ML Kit's installation-id service config (not served).
package app.util;

public class InstallationConfig {
}

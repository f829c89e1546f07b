// Stand-in for ML Kit's default installation-id service config (not served).
package app.util;

public final class InstallationConfigs {
    public static final InstallationConfig DEFAULT = new InstallationConfig();
}

// Stand-in for ML Kit's installation-id metric event names (not served).
package app.util;

public enum MetricEvent {
    INSTALLATION_ID_INIT, INSTALLATION_ID_REGISTER_NEW_ID, INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN
}

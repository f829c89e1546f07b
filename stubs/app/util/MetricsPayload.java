/* Stand-in for ML Kit's installation-id metrics payload (not served). */
package app.util;

public final class MetricsPayload {
    public final Object builder;

    public MetricsPayload(Object builder) {
        this.builder = builder;
    }
}

// Stand-in for an ML Kit telemetry enum (not served).
package app.util;

public enum ResultStatus {
    SUCCESS
}

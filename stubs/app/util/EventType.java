// Stand-in for an ML Kit telemetry enum (not served).
package app.util;

public enum EventType {
    COMPLETED_EVENT, MISSING_END_EVENT
}

// Stand-in for an ML Kit telemetry record (not served).
package app.util;

public final class HeaderRecord {
}

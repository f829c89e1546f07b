// Stand-in for an ML Kit telemetry record type (not served).
package app.util;

public interface DialogClickListener {
}

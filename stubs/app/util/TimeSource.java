// Stand-in for ML Kit acceleration's clock (not served).
package app.util;

public final class TimeSource {
}

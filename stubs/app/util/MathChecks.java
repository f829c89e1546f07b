// Stand-in for Guava's MathPreconditions (shaded into ML Kit).
package app.util;

public final class MathChecks {
    public static long checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}

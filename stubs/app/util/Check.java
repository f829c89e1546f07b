// Stand-in for TensorFlow Lite Support's SupportPreconditions (not served here).
package app.util;

public final class Check {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}

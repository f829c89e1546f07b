// Stand-in for TensorFlow Lite Support's SupportPreconditions.checkArgument as the decompiled hub names it.
package common;

public final class Checks {
    public static void check(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}

// Stand-in for androidx.core's Preconditions as androidx.emoji2's decompiled code names it.
package check;

public final class Preconditions {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}

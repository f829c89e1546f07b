// Stand-in for Guava's Objects (shaded into ML Kit).
package app.util;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

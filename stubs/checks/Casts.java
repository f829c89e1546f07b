// Stand-in for a decompiled gms helper that checks a value's type (not served).
package checks;

public final class Casts {
    public static void check(Object value) {
    }
}

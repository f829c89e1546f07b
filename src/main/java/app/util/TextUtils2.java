/*
 * True for null or zero-length strings; strings of only whitespace count as non-empty.
 */
package app.util;

public abstract class TextUtils2 {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

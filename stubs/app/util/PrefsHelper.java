// Stand-in for the Google Mobile Ads SDK's future-callback helper (not served): adds nothing.
package app.util;

public final class PrefsHelper {
    public static void addCallback(Object future, Object callback, Object executor) {
    }
}

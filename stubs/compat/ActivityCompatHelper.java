/* Stand-in for an androidx.core ActivityCompat internal (renamed, not public API). */
package compat;

public final class ActivityCompatHelper {
    public static int initMarker;
}

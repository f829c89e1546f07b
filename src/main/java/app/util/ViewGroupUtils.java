/*
 * Suppresses or resumes layout on a ViewGroup through LayoutSuppressor. On API 29 and above the
 * call is made directly; below that it is attempted until a NoSuchMethodError turns it off for
 * good.
 */
package app.util;

import android.os.Build;
import android.view.ViewGroup;

import app.views.LayoutSuppressor;

public abstract class ViewGroupUtils {
    // Cleared once the call turns out to be missing on this device
    public static boolean useFallback = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            LayoutSuppressor.suppressLayout(viewGroup, z);
        } else if (useFallback) {
            try {
                LayoutSuppressor.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                useFallback = false;
            }
        }
    }
}

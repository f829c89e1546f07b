/*
 * Holds one process-wide lu0 instance, created with argument 26.
 */
package app.util;

import com.google.android.gms.internal.ads.lu0;

public abstract class LargePools {
    public static final lu0 LARGE_POOL = new lu0(26);
}

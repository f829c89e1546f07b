/*
 * Holds one process-wide lu0 instance, created with argument 4.
 */
package app.util;

import com.google.android.gms.internal.ads.lu0;

public abstract class DefaultPools {
    public static final lu0 DEFAULT_POOL = new lu0(4);
}

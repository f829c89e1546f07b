/*
 * Holds one shared lu0 built with 5, created when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.lu0;

public abstract class ThreadLimiterHolder {
   public static final lu0 LIMITER = new lu0(5);
}

/*
 * Holds one shared lu0 built with 27, created when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.lu0;

public abstract class ScheduledThreadHolder {
   public static final lu0 SCHEDULER = new lu0(27);
}

/*
 * Holds one shared td0 built with 16, created when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class BufferPoolHolder {
   public static final td0 POOL = new td0(16);
}

/*
 * Holds one static pool instance, created once at class load with argument 3.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class Caches {

	public static final td0 pool = new td0(3);

}

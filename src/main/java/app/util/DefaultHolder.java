/*
 * Holds one shared td0 instance, created when the class initializes.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class DefaultHolder {
    public static final td0 HOLDER = new td0(15);

}

/*
 * Holds one shared lu0 instance, created once at class initialization.
 */
package app.util;

import com.google.android.gms.internal.ads.lu0;

public abstract class DefaultSettings {

    public static final lu0 SETTINGS = new lu0(23);
}

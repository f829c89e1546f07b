/*
 * Holds one shared td0 instance, built with 2 when the class loads.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class EncoderDefaults {

    public static final td0 DEFAULT_ENCODER;

    static {
        DEFAULT_ENCODER = new td0(2);
    }
}

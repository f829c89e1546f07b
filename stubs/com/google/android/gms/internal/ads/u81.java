// Stand-in for Tink's FIPS check shaded into the ads SDK (not served): FIPS-only mode is off.
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public final class u81 {
    public static final Logger a = Logger.getLogger(u81.class.getName());

    public static boolean a() {
        return false;
    }
}

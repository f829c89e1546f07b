// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** A device-signals message; every signal is unset. */
public final class ga_2 {
    public String u0() {
        return "";
    }

    public String t0() {
        return "";
    }

    public int h0() {
        return 1;
    }

    public boolean e0() {
        return false;
    }
}

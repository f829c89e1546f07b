// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** A network monitor; b holds the current NetworkCapabilities, or null. */
public final class mb {
    public final int kind;
    public Object b;

    public mb(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }
}

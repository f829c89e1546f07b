// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** View-visibility timings: a and b the start and end, d whether b is set, c the last frame time. */
public final class bc {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}

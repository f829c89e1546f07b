// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class gx0 {
    /** Reports a code with a message (the hub's diagnostics): nothing is sent here. */
    public void b(int code, String message) {
    }

    /** Reports a code with a duration and an error: nothing is sent here. */
    public void c(int code, long duration, Exception error) {
    }
}

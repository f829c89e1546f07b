// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** A source of device signals. */
public interface nx0 {
    ga_2 a();
}

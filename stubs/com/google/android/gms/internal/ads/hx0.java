// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** Client configuration: a the version, b whether signals are collected in the background, c the gms version. */
public final class hx0 {
    public Object a;
    public boolean b;
    public Object c;
}

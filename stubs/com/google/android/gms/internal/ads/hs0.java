// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class hs0 implements uk1 {
    public final uk1 context;
    public final uk1 base;
    public final Object extra;

    public hs0(uk1 context, uk1 base, Object extra) {
        this.context = context;
        this.base = base;
        this.extra = extra;
    }

    @Override
    public Object i() {
        return null;
    }
}

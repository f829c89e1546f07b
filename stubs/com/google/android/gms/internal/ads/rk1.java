// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** A provider of one fixed instance (InstanceFactory). */
public final class rk1 implements uk1 {
    public final Object instance;

    private rk1(Object instance) {
        this.instance = instance;
    }

    public static rk1 a(Object instance) {
        return new rk1(instance);
    }

    @Override
    public Object i() {
        return instance;
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class u00 implements uk1 {
    public final Object[] parts;
    public final int kind;

    public u00(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
        this.kind = kind;
    }

    @Override
    public Object i() {
        return null;
    }
}

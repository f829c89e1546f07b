// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): caching of a provider (b).
package com.google.android.gms.internal.ads;

public final class pk1 implements uk1 {
    private final Object source;
    private Object value;

    private pk1(Object source) {
        this.source = source;
    }

    public static uk1 b(Object source) {
        return new pk1(source);
    }

    @Override
    public synchronized Object i() {
        if (this.value == null) {
            this.value = this.source instanceof uk1 ? ((uk1) this.source).i() : this.source;
        }
        return this.value;
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider wrapping another provider.
package com.google.android.gms.internal.ads;

public class ao0 implements uk1 {
    public final uk1 source;
    public final int kind;

    public ao0(uk1 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object i() {
        return this.source == null ? null : this.source.i();
    }
}

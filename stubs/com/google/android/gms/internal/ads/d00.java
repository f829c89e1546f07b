// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider of a request-bound value.
package com.google.android.gms.internal.ads;

public class d00 implements uk1 {
    public final int kind;
    public final Object request;

    public d00(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object i() {
        return this.request;
    }
}

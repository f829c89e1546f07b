// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider wrapping a set provider.
package com.google.android.gms.internal.ads;

public class xu0 implements uk1 {
    public final uk1 source;

    public xu0(uk1 source) {
        this.source = source;
    }

    @Override
    public Object i() {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider built from an executor, a scheduler provider and a provider.
package com.google.android.gms.internal.ads;

public class ig0 implements uk1 {
    public final td0 executor;
    public final xk1 scheduler;
    public final uk1 source;
    public final int kind;

    public ig0(td0 executor, xk1 scheduler, uk1 source, int kind) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object i() {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source with a delay.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class gp0 implements wp0 {
    public final Object source;
    public final long delay;

    public gp0(Object source, long delay, ScheduledExecutorService scheduler) {
        this.source = source;
        this.delay = delay;
    }
}

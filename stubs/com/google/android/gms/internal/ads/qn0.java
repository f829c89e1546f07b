// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class qn0 implements wp0 {
    public qn0(String key, a0_2 option, ou helper, ScheduledExecutorService scheduler, ev executor) {
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class fq0 implements wp0 {
    public fq0(an delegate, Context context, ScheduledExecutorService scheduler, ev executor, int count, boolean first, boolean second) {
    }
}

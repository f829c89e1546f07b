// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class pp0 implements wp0 {
    public pp0(an delegate, Context context, ou helper, ScheduledExecutorService scheduler, ev executor, String key) {
    }
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal session.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class xp0 {
    public final Context context;
    public final Object sources;

    public xp0(Context context, ev executor, Object sources, kv0 result, le0 reporter) {
        this.context = context;
        this.sources = sources;
    }
}

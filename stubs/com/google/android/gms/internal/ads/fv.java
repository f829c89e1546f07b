// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the SDK's shared executors.
package com.google.android.gms.internal.ads;

public final class fv {
    public static final ev a = new ev();
    public static final ev f = new ev();
}

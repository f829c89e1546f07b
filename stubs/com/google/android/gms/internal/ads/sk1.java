// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the map-provider factory (b = its tag).
package com.google.android.gms.internal.ads;

public final class sk1 {
    public static int b;
}

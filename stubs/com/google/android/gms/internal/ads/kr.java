// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): request parameters (f = the ad unit).
package com.google.android.gms.internal.ads;

public class kr {
    public String f;
}

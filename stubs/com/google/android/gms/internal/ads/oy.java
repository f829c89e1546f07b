// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the SDK component's context holder (c = the Context).
package com.google.android.gms.internal.ads;

public class oy {
    public Object c;
}

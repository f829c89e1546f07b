// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source of the ad request pipeline.
package com.google.android.gms.internal.ads;

public interface wp0 {
}

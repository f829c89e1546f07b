// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the stages of the ad request pipeline.
package com.google.android.gms.internal.ads;

public enum uu0 {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}

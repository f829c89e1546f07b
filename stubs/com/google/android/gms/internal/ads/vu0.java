// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the result type of the request pipeline.
package com.google.android.gms.internal.ads;

public class vu0 {
}

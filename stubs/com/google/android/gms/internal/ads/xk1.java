// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a provider of a value (i()).
package com.google.android.gms.internal.ads;

public interface xk1 extends uk1 {
}

// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the SDK's background executor type.
package com.google.android.gms.internal.ads;

public class ev {
}

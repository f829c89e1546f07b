// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a session result type.
package com.google.android.gms.internal.ads;

public class kv0 {
}

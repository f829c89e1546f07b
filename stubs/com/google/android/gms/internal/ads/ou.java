// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a helper type of the signal sources.
package com.google.android.gms.internal.ads;

public class ou {
}

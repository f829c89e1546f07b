// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): an executor type of the SDK component.
package com.google.android.gms.internal.ads;

public class ry {
}

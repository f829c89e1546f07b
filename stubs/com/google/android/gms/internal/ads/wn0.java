// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a signal source.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

public class wn0 implements wp0 {
    public wn0(an delegate, ev executor, String name, PackageInfo packageInfo) {
    }
}

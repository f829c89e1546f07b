// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): request info of one kind (g = list, c = package info).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.List;

public class ir {
    public List g;
    public PackageInfo c;
}

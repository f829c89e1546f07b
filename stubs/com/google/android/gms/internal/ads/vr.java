// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): request info of the other kind (e = list, f = package info).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import java.util.List;

public class vr {
    public List e;
    public PackageInfo f;
}

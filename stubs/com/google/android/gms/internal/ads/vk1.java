// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a set provider built from two lists of providers (c = its tag).
package com.google.android.gms.internal.ads;

import java.util.List;

public class vk1 implements uk1 {
    public static int c;
    public final List individual;
    public final List collections;

    public vk1(List individual, List collections) {
        this.individual = individual;
        this.collections = collections;
    }

    @Override
    public Object i() {
        return null;
    }
}

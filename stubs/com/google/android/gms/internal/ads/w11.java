// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): an immutable set (p = of five elements and an array).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class w11 {
    public final Set items;

    private w11(Set items) {
        this.items = items;
    }

    public static w11 p(Object a, Object b, Object c, Object d, Object e, Object[] rest) {
        ArrayList all = new ArrayList(Arrays.asList(a, b, c, d, e));
        all.addAll(Arrays.asList(rest));
        return new w11(Collections.unmodifiableSet(new LinkedHashSet(all)));
    }
}

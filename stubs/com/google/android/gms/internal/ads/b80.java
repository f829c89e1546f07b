// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): a builder of a map of stage providers (P = put, g1 = build).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class b80 {
    public final Map map;

    public b80(int size) {
        this.map = new LinkedHashMap(size);
    }

    public void P(Object key, uk1 provider) {
        this.map.put(key, provider);
    }

    public Object g1() {
        return new d00(0, this.map);
    }
}

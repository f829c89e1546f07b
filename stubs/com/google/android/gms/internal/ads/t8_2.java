// Stand-in for a Google Mobile Ads internal listener (not served).
package com.google.android.gms.internal.ads;

public interface t8_2 {
    void r(v8_2 payload);
}

// Stand-in for a Google Mobile Ads SDK internal future callback (not served): d on success, t on failure.
package com.google.android.gms.internal.ads;

public interface v41 {
    void d(Object value);

    void t(Throwable error);
}

// Stand-in for a Google Mobile Ads SDK internal future helper (not served).
package com.google.android.gms.internal.ads;

public final class s41 {
    public static Object q(Object result) {
        return result;
    }
}

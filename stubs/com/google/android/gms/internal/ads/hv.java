// Stand-in for a Google Mobile Ads internal response listener (not served): b takes a response, c a payload.
package com.google.android.gms.internal.ads;

public class hv {
    public void b(Object response) {
    }

    public void c(v8_2 payload) {
    }
}

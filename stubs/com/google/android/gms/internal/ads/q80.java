// Stand-in for a Google Mobile Ads SDK internal ad listener (not served).
package com.google.android.gms.internal.ads;

public interface q80 {
    void j();
}

// Stand-in for a Google Mobile Ads internal listener (not served): h reports two ints.
package com.google.android.gms.internal.ads;

public class sv implements ov {
    public void h(int first, int second) {
    }
}

// Stand-in for a Google Mobile Ads internal (not served): holds listener I.
package com.google.android.gms.internal.ads;

public class nv {
    public ov I;
}

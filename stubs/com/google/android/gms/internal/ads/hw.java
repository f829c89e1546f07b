// Stand-in for a Google Mobile Ads internal (not served): holds listener f.
package com.google.android.gms.internal.ads;

public class hw {
    public ov f;
}

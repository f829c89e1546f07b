// Stand-in for a Google Mobile Ads SDK internal binder proxy (not served): b is the remote binder, c its interface token.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zc {
    public IBinder b;
    public String c;
}

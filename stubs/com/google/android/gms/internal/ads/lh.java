// Stand-in for a Google Mobile Ads SDK internal class (play-services-ads, not served): the SDK's flag keys (the ones the hubs read).
package com.google.android.gms.internal.ads;

public final class lh {
    public static final hh E3 = new hh();
    public static final hh V9 = new hh();
    public static final hh C8 = new hh();
    public static final hh D8 = new hh();
}

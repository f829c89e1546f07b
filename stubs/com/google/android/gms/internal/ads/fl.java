/* Stand-in for the Google Mobile Ads SDK's wrapper of an on-native-ad-loaded listener (not served on
 * these machines). */
package com.google.android.gms.internal.ads;

import nativead.NativeAdListener;

public final class fl {
    public final int kind;
    public final NativeAdListener listener;

    public fl(int kind, NativeAdListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}

/* Stand-in for the Google Mobile Ads SDK's native ad image (not served on these machines): b = the
 * drawable. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class dq {
    public final Drawable b;

    public dq(Drawable b) {
        this.b = b;
    }
}

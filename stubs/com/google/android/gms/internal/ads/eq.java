/* Stand-in for the Google Mobile Ads SDK's native ad implementation (not served on these machines):
 * a = the ad's asset source, c = its icon (null when the ad has none). */
package com.google.android.gms.internal.ads;

import nativead.AdSlotState;

public final class eq extends AdSlotState {
    public final cl a;
    public final dq c;

    public eq(cl a, dq c) {
        this.a = a;
        this.c = c;
    }
}

// Stand-in for the Google Mobile Ads SDK's flag holder (not served): the flag is off.
package com.google.android.gms.internal.ads;

public final class ii {
    public static final Flag c = new Flag();

    public static final class Flag {
        public Object j() {
            return Boolean.FALSE;
        }
    }
}

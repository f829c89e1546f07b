/* Stand-in for the User Messaging Platform's ConsentDebugSettings under its shortened name (UMP is
 * not served on these machines). Debug settings apply only to the listed test devices, and no
 * device here is one, so the stand-in request keeps them without using them. */
package com.google.android.gms.internal.ads;

public final class o1_2 {
    public final int debugGeography;
    public final Object testDeviceIds;

    public o1_2(int debugGeography, Object testDeviceIds) {
        this.debugGeography = debugGeography;
        this.testDeviceIds = testDeviceIds;
    }
}

/*
 * Holds one shared td0 built with 21, created once when the class initializes.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class DescriptorHolderTwentyOne {
    public static final td0 DESCRIPTOR = new td0(21);
}

/*
 * Holds one shared td0 built with 1, created once when the class initializes.
 */
package app.util;

import com.google.android.gms.internal.ads.td0;

public abstract class DescriptorHolderOne {
    public static final td0 DESCRIPTOR = new td0(1);
}

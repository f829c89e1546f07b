// Stand-in for an R8-merged gms internal class of static values (not served).
package com.google.android.gms.internal.ads;

public final class i50 {
    public static final Object g = new Object();
}

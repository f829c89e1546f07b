// Stand-in for a Google Mobile Ads internal listener type (not served): what nv.I and hw.f hold.
package com.google.android.gms.internal.ads;

public interface ov {
}

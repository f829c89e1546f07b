// Stand-in for a Google Mobile Ads SDK internal listener (not served).
package com.google.android.gms.internal.ads;

public class hv0 {
}

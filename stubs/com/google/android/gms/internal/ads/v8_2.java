// Stand-in for a Google Mobile Ads internal payload (not served).
package com.google.android.gms.internal.ads;

public class v8_2 {
}

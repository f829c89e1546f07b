// Stand-in for a Google Mobile Ads SDK internal handle (not served).
package com.google.android.gms.internal.ads;

public class vh {
}

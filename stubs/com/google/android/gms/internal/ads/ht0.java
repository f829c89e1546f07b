// Stand-in for a Google Mobile Ads SDK internal client type (not served).
package com.google.android.gms.internal.ads;

public class ht0 {
}

/*
 * Declares no members; StringRequest passes decoded response text to one.
 */
package app.messaging;

import com.google.android.gms.internal.ads.hv;

public final class ResponseCallback extends hv {
}

// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): the shared executor of the signal pipeline.
package app.util;

import com.google.android.gms.internal.ads.td0;

public final class ExecutorHolder {
    public static final td0 EXECUTOR = new td0(0);
}

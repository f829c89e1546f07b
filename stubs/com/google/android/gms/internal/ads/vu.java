// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

/** The ads event reporter; it reports nothing here. */
public final class vu {
    public static void j(Context context, String version, Bundle event, mb monitor) {
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public final class pi {
    public final Uri uri;
    public final List list;
    public final s11 extra;

    public pi(Uri uri, List list, s11 extra) {
        this.uri = uri;
        this.list = list;
        this.extra = extra;
    }
}

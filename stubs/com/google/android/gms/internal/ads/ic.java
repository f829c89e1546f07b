// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class ic {
    public final int kind;

    public ic(int kind) {
        this.kind = kind;
    }
}

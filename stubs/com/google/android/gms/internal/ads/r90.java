// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class r90 {
    public final int kind;

    public r90(int kind) {
        this.kind = kind;
    }
}

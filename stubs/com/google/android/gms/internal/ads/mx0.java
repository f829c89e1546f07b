// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class mx0 implements nx0 {
    @Override
    public ga_2 a() {
        return new ga_2();
    }
}

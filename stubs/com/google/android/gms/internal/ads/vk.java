// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

public final class vk {
    public static final vk a = new vk();
}

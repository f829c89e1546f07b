// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package com.google.android.gms.internal.ads;

/** An ad request: its string, options, local config, extras, targeting and client. */
public final class jm {
    public final String request;
    public final ic options;
    public final pi localConfig;
    public final xg extras;
    public final Object targeting;
    public final vk client;

    public jm(String request, ic options, pi localConfig, xg extras, Object targeting, vk client) {
        this.request = request;
        this.options = options;
        this.localConfig = localConfig;
        this.extras = extras;
        this.targeting = targeting;
        this.client = client;
    }
}

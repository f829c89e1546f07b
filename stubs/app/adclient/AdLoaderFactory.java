// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package app.adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.gq;

/** Builds an ad loader for the config; the stand-in loader loads nothing. */
public final class AdLoaderFactory {
    public final Context context;
    public final eo config;

    public AdLoaderFactory(Context context, eo config) {
        this.context = context;
        this.config = config;
    }

    public Object create(Context context, boolean flag) {
        return new gq();
    }
}

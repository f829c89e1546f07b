// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package app.util;

import com.google.android.gms.internal.ads.uk1;

public final class AdProviders {
    public static final uk1 defaultProvider = new uk1() {
        @Override
        public Object i() {
            return null;
        }
    };
}

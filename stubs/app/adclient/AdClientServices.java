// Stand-in for an obfuscated Google Mobile Ads internal (play-services-ads is not served); only what app/ui/ConsentController names.
package app.adclient;

import com.google.android.gms.internal.ads.vu;

/** The ads client's shared services: the event reporter and the SDK version. */
public final class AdClientServices {
    public static final AdClientServices instance = new AdClientServices();
    public final vu reporter = new vu();
    public final VersionInfo versionInfo = new VersionInfo();

    public static final class VersionInfo {
        public String version = "";
    }
}

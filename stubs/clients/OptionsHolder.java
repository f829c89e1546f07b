// Stand-in for play-services-base's Api.Client as the decompiled availability cache uses it (not served).
package clients;

public interface OptionsHolder {
    int getMinApkVersion();
}

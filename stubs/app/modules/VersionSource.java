// Stand-in for play-services-base's DynamiteModule.VersionPolicy.IVersions (not served).
package app.modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}

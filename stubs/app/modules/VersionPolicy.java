// Stand-in for play-services-base's DynamiteModule.VersionPolicy (not served).
package app.modules;

import android.content.Context;

public interface VersionPolicy {
    SelectionResult resolveModule(Context context, String moduleId, VersionSource versions);
}

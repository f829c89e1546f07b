// Stand-in for play-services-base's availability check (not served).
package availability;

import android.content.Context;

public interface VersionResolver {
    int isAvailable(Context context, int minApkVersion);
}

// Stand-in for play-services-base's GoogleApiAvailability (not served): Play services are never available here.
package availability;

import android.content.Context;

public final class ApiClient implements VersionResolver {
    public static final ApiClient INSTANCE = new ApiClient();

    @Override
    public int isAvailable(Context context, int minApkVersion) {
        return 1;
    }
}

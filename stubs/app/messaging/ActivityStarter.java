// Stand-in for the Google Mobile Ads SDK's activity starter (not served): starts no ad activity.
package app.messaging;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
    }
}

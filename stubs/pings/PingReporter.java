// Stand-in for the Google Mobile Ads SDK's ping reporter (not served): sends nothing.
package pings;

import android.util.Pair;

public final class PingReporter {
    public static void send(Object context, Object source, String name, Pair... params) {
    }
}

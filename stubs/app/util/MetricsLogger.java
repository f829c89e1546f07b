/* Stand-in for ML Kit's metrics logger (not served): logs nothing. */
package app.util;

import android.content.Context;

import events.LogEvent;
import installation.ContextStore;

public final class MetricsLogger {
    public MetricsLogger(Context context, ContextStore contextStore, InstallationIdStore idStore, String name) {
    }

    public void log(LogEvent event, MetricEvent metricEvent, String tag) {
    }
}

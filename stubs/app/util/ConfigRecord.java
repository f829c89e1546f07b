// Stand-in for an ML Kit telemetry record (not served): the config name of its builder.
package app.util;

import records.ReportMeta;

public final class ConfigRecord {
    public final String configName;

    public ConfigRecord(ReportMeta meta) {
        this.configName = meta.configName;
    }
}

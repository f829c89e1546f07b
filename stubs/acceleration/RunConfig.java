// Stand-in for ML Kit acceleration's RunConfig (not served): copies its builder.
package acceleration;

import records.RunConfigBuilder;

public final class RunConfig {
    public final Object clientInfo;
    public final Object options;
    public final String configName;
    public final boolean requiresBenchmark;
    public final BenchmarkResult result;

    public RunConfig(RunConfigBuilder builder) {
        clientInfo = builder.clientInfo;
        options = builder.options;
        configName = builder.configName;
        requiresBenchmark = builder.requiresBenchmark;
        result = builder.result;
    }
}

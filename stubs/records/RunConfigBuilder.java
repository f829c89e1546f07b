// Stand-in for ML Kit acceleration's RunConfig builder (not served).
package records;

import acceleration.BenchmarkResult;

public final class RunConfigBuilder {
    public final int kind;
    public Object clientInfo;
    public Object options;
    public String configName;
    public boolean requiresBenchmark;
    public BenchmarkResult result;

    public RunConfigBuilder(int kind) {
        this.kind = kind;
    }
}

// Stand-in for ML Kit acceleration's mini-benchmark result (not served).
package acceleration;

public final class BenchmarkResult {
    public boolean logged;
    public int status;
    public float accuracy;
    public int latency;
}

// Stand-in for ML Kit acceleration's mini-benchmark result store (not served): holds no results.
package app.model.config;

import acceleration.ResultStorage;
import java.util.HashMap;

public final class BenchmarkStore {
    public final ResultStorage storage = new ResultStorage();

    public static void trace(String section) {
    }

    public static String key(String configName, String signature) {
        return configName + "/" + signature;
    }

    public static String keyOf(Options entry) {
        return key(entry.getName(), entry.getLabel());
    }

    public static HashMap indexResults(ModelInfo results) {
        return new HashMap();
    }

    public ModelInfo readResults() {
        return null;
    }

    public ModelInfoBuilder newBuilder() {
        return ModelInfo.newBuilder();
    }
}

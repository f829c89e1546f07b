// Stand-in for ML Kit acceleration's mini-benchmark manager (not served).
package app.model.config;

import android.content.Context;
import app.encoders.Factory;
import app.util.BenchmarkLogger;
import java.util.concurrent.Executor;

public final class BenchmarkManager {
    public final Executor executor = Runnable::run;
    public final BenchmarkStore store = new BenchmarkStore();
    public final Object logger;
    public final float accuracyThreshold = 0.9f;

    public BenchmarkManager(Context context, ClientInfoProvider clientInfo, Factory factory, BenchmarkLogger logger) {
        this.logger = logger;
    }

    public static void log(String message) {
    }
}

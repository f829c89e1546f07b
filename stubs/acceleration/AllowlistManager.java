// Stand-in for ML Kit acceleration's allowlist manager (not served): the fields the hub reads.
package acceleration;

import android.content.Context;
import app.model.config.ClientInfoProvider;
import app.util.BenchmarkLogger;
import app.util.TimeSource;

public final class AllowlistManager {
    public static final Object LOCK = new Object();
    public static Boolean gpuAllowed;
    public final Context context;
    public final ClientInfoProvider clientInfo;
    public final TimeSource timeSource;
    public final AccelerationListener eventListener;

    public AllowlistManager(Context context, ClientInfoProvider clientInfo, TimeSource timeSource, BenchmarkLogger logger) {
        this.context = context;
        this.clientInfo = clientInfo;
        this.timeSource = timeSource;
        this.eventListener = logger;
    }
}

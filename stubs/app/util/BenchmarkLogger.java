// Stand-in for ML Kit acceleration's telemetry logger (not served): logs nothing.
package app.util;

import acceleration.AccelerationEvent;
import acceleration.AccelerationListener;
import app.model.config.ClientInfoProvider;
import com.google.android.gms.internal.ads.st;
import java.util.List;
import vision.DetectorOptions;

public final class BenchmarkLogger implements AccelerationListener {
    public final ClientInfoProvider clientInfo;

    public BenchmarkLogger(ClientInfoProvider clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static void debug(String message, Throwable error) {
    }

    public void logEvent(AccelerationEvent event) {
    }

    public st newEvent() {
        return new st();
    }

    public void logResults(DetectorOptions options, List results) {
    }
}

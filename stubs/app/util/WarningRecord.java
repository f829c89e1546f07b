// Stand-in for ML Kit's installation-id operation metrics (not served): times an operation and keeps its errors.
package app.util;

import java.util.ArrayList;
import java.util.List;

public class WarningRecord {
    public long startTimeMs;
    public long endTimeMs;
    public final List errors = new ArrayList();
    public final app.encoders.ArrayAccumulator rawWarnings = new app.encoders.ArrayAccumulator();
    public final app.encoders.ArrayAccumulator widenedWarnings = new app.encoders.ArrayAccumulator();
    public final app.encoders.ArrayAccumulator narrowedWarnings = new app.encoders.ArrayAccumulator();
    public int fileOffset;

    public void start() {
        startTimeMs = System.currentTimeMillis();
    }

    public void stop() {
        endTimeMs = System.currentTimeMillis();
    }

    public void addError(Object error) {
        errors.add(error);
    }
}

/*
 * Supplies one shared Callable that VisionDetectorBase hands to the engine as its start-up task;
 * call only reads the shared logger and returns null.
 */
package app.mlkit.vision;

import app.pose.PoseAccelerationHelper;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {

    public static final NullResultCallable instance = new NullResultCallable();

    @Override
    public final Object call() {
        PoseAccelerationHelper logger = VisionDetectorBase.logger;
        return null;
    }
}

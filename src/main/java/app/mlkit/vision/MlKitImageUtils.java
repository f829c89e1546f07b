/*
 * Exposes one shared instance, created in the static initializer right after a
 * PoseAccelerationHelper labeled "MLKitImageUtils" is constructed.
 */
package app.mlkit.vision;

import app.pose.PoseAccelerationHelper;

public final class MlKitImageUtils {
    public static final MlKitImageUtils instance;

    static {
        new PoseAccelerationHelper("MLKitImageUtils");
        instance = new MlKitImageUtils();
    }
}

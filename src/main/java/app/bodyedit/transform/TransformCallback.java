package app.bodyedit.transform;

import android.graphics.Bitmap;

/**
 * Receives a history step of the warp tool loaded from its file: the step's image and the step it
 * moves from and to. A null image means the file could not be read.
 */
public interface TransformCallback {
    void applyStep(Bitmap bitmap, int fromStep, int toStep);
}

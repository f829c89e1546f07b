/* Stand-in for TensorFlow Lite Support's Rot90Op (not served here): an image-processor step that
 * turns the image counter-clockwise by numRotation quarter turns. */
package items;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class StateItem {
    public final int numRotation;

    public StateItem(int numRotation) {
        this.numRotation = numRotation;
    }

    public Bitmap apply(Bitmap image) {
        int degrees = ((numRotation % 4) + 4) % 4 * 90;
        if (degrees == 0) {
            return image;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(-degrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }
}

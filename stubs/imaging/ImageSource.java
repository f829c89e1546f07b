// Stand-in for TensorFlow Lite Support's ImageContainer (not served here).
package imaging;

import android.graphics.Bitmap;
import datatypes.ElementType;
import tensors.TensorData;

public interface ImageSource {
    TensorData toTensorImage(ElementType type);

    Bitmap getBitmap();

    int getWidth();

    int getHeight();

    void release();
}

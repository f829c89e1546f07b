// Stand-in for TensorFlow Lite Support's ImageContainer (package-private in the served library, so TypedWrapper can't implement it).
package imaging;

import android.graphics.Bitmap;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public interface ImageSource {
    TensorBuffer toTensorImage(DataType type);

    Bitmap getBitmap();

    int getWidth();

    int getHeight();

    void release();
}

// Stand-in for ML Kit's InputImage (not served): an image made from a bitmap.
package image;

import android.graphics.Bitmap;

public final class ImageConverter {
    public final Bitmap bitmap;

    private ImageConverter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageConverter fromBitmap(Bitmap bitmap) {
        return new ImageConverter(bitmap);
    }
}

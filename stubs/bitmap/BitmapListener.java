/* Stand-in for a listener interface named only by the merged MultiCallback (its library is not
 * known): told a finished bitmap, or null. */
package bitmap;

import android.graphics.Bitmap;

public interface BitmapListener {
    void setEraseBitmap(Bitmap bitmap);
}

// Stand-in for Glide's BitmapPool as the decompiled Glide internals name it.
package pools;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}

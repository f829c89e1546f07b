// Stand-in for Glide's Downsampler.DecodeCallbacks (decompiled Glide internals).
package streams;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface StreamRewinder {
    void resetPosition();

    void decodeBitmapInto(Bitmap bitmap, BitmapPool pool);
}

/* Stand-in for Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-base, not served on these
 * machines): an input frame holding a bitmap. */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public final class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap readBitmap() {
        return this.bitmap;
    }

    public static final class Creator {
        private Bitmap bitmap;

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLFrame create() {
            return new MLFrame(this.bitmap);
        }
    }
}

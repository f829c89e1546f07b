/* Stand-in for Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-segmentation, not served on
 * these machines): a segmentation result. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public final class MLImageSegmentation {
    private final Bitmap foreground;

    public MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The input image with its background made transparent. */
    public Bitmap getForeground() {
        return this.foreground;
    }
}

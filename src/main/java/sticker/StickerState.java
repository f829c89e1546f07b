/*
 * Holds shared static state with no behavior: two raw lists, four crop bounds, and source and
 * result bitmaps.
 */
package sticker;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class StickerState {
    public static final ArrayList stickerList = new ArrayList();
    public static int cropRight;
    public static int cropBottom;
    public static ArrayList pendingList = new ArrayList();
    public static int cropLeft;
    public static int cropTop;
    public static Bitmap sourceBitmap;
    public static Bitmap resultBitmap;
}

package sticker;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Static fields, so values persist for the whole process until reassigned.
 */
public abstract class StickerState {
    public static final ArrayList stickerList = new ArrayList();
    public static int cropWidth;
    public static int cropHeight;
    public static ArrayList pendingList = new ArrayList();
    public static int imageWidth;
    public static int imageHeight;
    public static Bitmap sourceBitmap;
    public static Bitmap resultBitmap;
}

/*
 * Holds a static SharedPreferences handle and its editor, both set by the constructor, plus a
 * bitmap helper that crops away empty borders. Each construction overwrites the two static fields,
 * so every reader sees whatever the most recent instance opened.
 */
package sticker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.mitero.manmuscleeditorslimbody.R;

public final class PreferenceHelper {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Opens the app-private preferences file named after the app_name string resource.
     */
    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Finds the first and last column and row holding any pixel whose ARGB value is non-zero, then
     * copies that box. For a 100x80 bitmap whose non-zero pixels span columns 10-59 and rows 5-24,
     * the result is 50x20. If every pixel is zero, all bounds stay 0 and a 1x1 bitmap from the
     * corner is returned.
     */
    public static Bitmap trimTransparentBorders(Bitmap bm) {

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;


        int width = bm.getWidth();
        int height = bm.getHeight();

        boolean stop = false;
        // The labeled break leaves the inner scan, and stop ends the outer one at the first hit.
        for (int i = 0; i < width && !stop; i++) {
            outerloop:
            for (int j = 0; j < height; j++) {
                int px = bm.getPixel(i, j);

                if (px != 0) {
                    left = i;
                    stop = true;
                    break outerloop;
                }
            }
        }

        stop = false;
        for (int i = width - 1; i >= 0 && !stop; i--) {
            outerloop:
            for (int j = 0; j < height; j++) {

                int px = bm.getPixel(i, j);

                if (px != 0) {
                    right = i;
                    stop = true;
                    break outerloop;
                }
            }
        }

        stop = false;
        for (int i = 0; i < height && !stop; i++) {
            outerloop:
            for (int j = 0; j < width; j++) {
                int px = bm.getPixel(j, i);

                if (px != 0) {
                    top = i;
                    stop = true;
                    break outerloop;
                }
            }
        }

        stop = false;
        for (int i = height - 1; i >= 0 && !stop; i--) {
            outerloop:
            for (int j = 0; j < width; j++) {
                int px = bm.getPixel(j, i);

                if (px != 0) {
                    bottom = i;
                    stop = true;
                    break outerloop;
                }
            }
        }

        bm = Bitmap.createBitmap(bm, left, top, right - left + 1, bottom - top + 1);
        return bm;
    }


}

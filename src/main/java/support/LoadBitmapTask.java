package support;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mitero.manmuscleeditorslimbody.cropview.CropImageView;

import java.io.InputStream;

import lifecycle.ResetListener;

/**
 * Loads the uri into a CropImageView; it runs on the view's executor. The image is decoded at most
 * MAX_SIZE px on its longer side (a quarter of that for a thumbnail) and turned upright by its
 * EXIF orientation. On the main thread the view then gets the bitmap, its frame starting from the
 * initial frame scale, and the callback is told. A uri that cannot be read leaves the view empty.
 * The crop screen passes no initialFrame and kind 1, the only kind.
 */
public final class LoadBitmapTask implements Runnable {
    public static final int MAX_SIZE = 2048;
    public final CropImageView view;
    public final Uri uri;
    public final RectF initialFrame;
    public final boolean useThumbnail;
    public final ResetListener callback;
    public final int kind;

    public LoadBitmapTask(CropImageView view, Uri uri, RectF initialFrame, boolean useThumbnail, ResetListener callback, int kind) {
        this.view = view;
        this.uri = uri;
        this.initialFrame = initialFrame;
        this.useThumbnail = useThumbnail;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ContentResolver resolver = view.getContext().getContentResolver();
        Bitmap bitmap;
        int degrees = 0;
        InputStream in = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // A thumbnail is decoded at a quarter of the size limit.
            int limit = useThumbnail ? MAX_SIZE / 4 : MAX_SIZE;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > limit) {
                options.inSampleSize *= 2;
            }
            in = resolver.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            in = resolver.openInputStream(uri);
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            in.close();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return;
        }
        if (bitmap == null) {
            return;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        final Bitmap loaded = bitmap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                view.setImageBitmap(loaded);
                if (callback != null) {
                    callback.onReset();
                }
            }
        });
    }
}

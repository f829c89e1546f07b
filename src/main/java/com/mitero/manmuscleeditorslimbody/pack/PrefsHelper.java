package com.mitero.manmuscleeditorslimbody.pack;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Helpers of the circular warp editor (pack2/BuildPhotoActivity): the file path behind a picked
 * image, fitting a photo to the screen, the display density, loading a history step back from the
 * app's private files, and the tutorial switches. The tutorial switches take no Context from their
 * callers, so they hold for the life of the process.
 */
public final class PrefsHelper {
    /** True until the tutorial has been shown once. */
    public static boolean isFirstTime = true;

    private static boolean tutorialEnabled = true;

    private PrefsHelper() {
    }

    /** Receives a history step loaded by loadHistoryBitmap, on the main thread. */
    public interface ImageResultListener {
        /**
         * result is null when the file could not be read. startIndex is the step shown when the
         * load began, endIndex the step that was loaded.
         */
        void onImageLoaded(Bitmap result, int startIndex, int endIndex);
    }

    /** The file path of a file:// Uri, or the MediaStore "_data" path of a content:// one (null if none). */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Shrinks the bitmap, keeping its proportions, until it fits inside maxWidth x maxHeight. A
     * bitmap that already fits is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Display density (pixels per dp). */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Decodes the private file fileName on a background thread and hands the bitmap (null if it
     * could not be read) with both indexes to the listener on the main thread.
     */
    public static void loadHistoryBitmap(final int startIndex, final int endIndex, final String fileName,
                                         final Context context, final ImageResultListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (FileInputStream in = context.openFileInput(fileName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onImageLoaded(result, startIndex, endIndex);
                    }
                });
            }
        }).start();
    }

    /** Whether the tutorial may be shown (true until the user ticks "Don't show again"). */
    public static boolean isTutorialEnabled() {
        return tutorialEnabled;
    }

    public static void setTutorialEnabled(boolean enabled) {
        tutorialEnabled = enabled;
    }
}

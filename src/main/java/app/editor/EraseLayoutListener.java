/*
 * Sets up the erase screen on a global layout pass. It takes the auto-crop result and, once the
 * page layout has a measured size, scales it to fit inside that layout with its aspect ratio kept.
 * It then builds an EraseView on the bitmap, adds the view to the layout, copies three seek bar
 * values into its cursor settings and selects the eraser. The isErasing flag makes later passes do
 * nothing.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.ViewTreeObserver;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;

public final class EraseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EraseImgActivity activity;

    public EraseLayoutListener(EraseImgActivity eraseImgActivity) {
        this.activity = eraseImgActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout fires on every layout pass; the flag is set first so the setup runs only
        // once.
        if (!this.activity.isErasing) {
            this.activity.isErasing = true;
            EraseImgActivity.sourceBitmap = AutoCropActivity.resultBitmap;
            // If the layout has no size yet, the crop result is used unscaled.
            if (this.activity.pageLayout.getWidth() > 0 && this.activity.pageLayout.getHeight() > 0) {
                // Fit the bitmap into the page layout, keeping its aspect ratio
                Bitmap source = EraseImgActivity.sourceBitmap;
                int width = this.activity.pageLayout.getWidth();
                int height = this.activity.pageLayout.getHeight();
                float sourceWidth = source.getWidth();
                float layoutWidth = width;
                float sourceHeight = source.getHeight();
                float layoutHeight = height;
                // Example: a 1000x500 bitmap in a 500x800 layout gives ratios 2.0 and 0.625, so
                // width stays 500 and height becomes 500/1000*500 = 250.
                if (sourceWidth / layoutWidth >= sourceHeight / layoutHeight) {
                    height = (int) (layoutWidth / source.getWidth() * source.getHeight());
                } else {
                    width = (int) (layoutHeight / source.getHeight() * source.getWidth());
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                float targetWidth = width;
                float scaleX = targetWidth / source.getWidth();
                float targetHeight = height;
                float scaleY = targetHeight / source.getHeight();
                float centerX = targetWidth / 2.0f;
                float centerY = targetHeight / 2.0f;
                Matrix matrix = new Matrix();
                // The canvas is scaled about the target's centre and the source is drawn centred
                // on that same point. Together these map the source exactly onto the whole target
                // bitmap.
                matrix.setScale(scaleX, scaleY, centerX, centerY);
                Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix(matrix);
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the scaled pixels.
                canvas.drawBitmap(source, centerX - source.getWidth() / 2.0f, centerY - source.getHeight() / 2.0f, new Paint(2));
                EraseImgActivity.sourceBitmap = bitmap;
            }
            this.activity.eraseHelper = new EraseView(this.activity, this.activity, this.activity, EraseImgActivity.sourceBitmap);
            this.activity.pageLayout.addView(this.activity.eraseHelper);
            // Offsets are twice the slider progress and the radius is progress plus 5, so a
            // progress of 0 still gives a radius of 5.
            this.activity.eraseHelper.smallCursorOffset = this.activity.aClearSeekBar.getProgress() * 2;
            this.activity.eraseHelper.cursorRadius = this.activity.mClearRadiusSeekBar.getProgress() + 5;
            this.activity.eraseHelper.cursorOffset = this.activity.mClearOffsetSeekBar.getProgress() * 2;
            // Selects the eraser once the EraseView is in place.
            this.activity.binding.eraserButton.callOnClick();
        }
    }
}

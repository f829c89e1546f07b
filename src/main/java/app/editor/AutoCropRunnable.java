/*
 * Runs one of three UI steps for the crop screen, chosen by mode: mode 0 switches to automatic
 * cropping and starts background segmentation, mode 1 sizes the preview and rebuilds the crop
 * overlay, and any other mode handles the segmentation result. Mode 0 passes the analyzer's
 * success to SegmentationListener, whose onSuccess stores the foreground in croppedBitmap and
 * posts this class back with mode 2. The activity's progressDialog is created in mode 0 and
 * dismissed in the result branch, so the result branch expects mode 0 to have run first. A
 * successful result is cached in segmentedBitmap, and later mode 0 runs reuse it.
 */
package app.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import sticker.CropOverlayView;
import sticker.PreferenceHelper;
import sticker.StickerState;

public final class AutoCropRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0, 1, or any other value for the result step;
     * SegmentationListener passes 2.
     */
    public final int mode;
    public final AutoCropActivity activity;

    public AutoCropRunnable(AutoCropActivity autoCropActivity, int mode) {
        this.mode = mode;
        this.activity = autoCropActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        final AutoCropActivity autoCropActivity;
        switch (mode) {
            case 0:
                autoCropActivity = this.activity;
                // The static flag is set before the network check, so it is true even when no
                // segmentation starts.
                AutoCropActivity.autoCropMode = true;
                LinearLayout linearLayout = (LinearLayout) autoCropActivity.views.rootTask;
                linearLayout.setVisibility(View.GONE);
                LinearLayout linearLayout2 = (LinearLayout) autoCropActivity.views.holder;
                linearLayout2.setVisibility(View.GONE);
                // The toggle icons are swapped so that automatic mode shows as selected.
                ImageView imageView = (ImageView) autoCropActivity.views.preProcessTask;
                imageView.setImageResource(R.drawable.auto_press);
                ImageView imageView2 = (ImageView) autoCropActivity.views.resultTask;
                imageView2.setImageResource(R.drawable.manual_unpress);
                // Segmentation is only tried with a network connection; without one a toast asks
                // the user to turn it on and nothing else changes.
                if (autoCropActivity.isNetworkAvailable()) {
                    // A previous successful result is shown again without running the analyzer a
                    // second time.
                    if (autoCropActivity.segmentedBitmap != null) {
                        ImageView imageView3 = (ImageView) autoCropActivity.views.executorTask;
                        imageView3.setImageBitmap(autoCropActivity.segmentedBitmap);
                        return;
                    }
                    // The dialog cannot be cancelled, so it stays up until a dismiss call in this
                    // class or in SegmentationListener.
                    autoCropActivity.progressDialog = new ProgressDialog(autoCropActivity);
                    autoCropActivity.progressDialog.setMessage("Removing background....");
                    autoCropActivity.progressDialog.getWindow().setDimAmount(0.98f);
                    autoCropActivity.progressDialog.setCancelable(false);
                    autoCropActivity.progressDialog.show();
                    try {
                        // resultBitmap is written to a cache file and decoded back, so the
                        // analyzer gets a separate decoded bitmap.
                        Bitmap decodeFile = BitmapFactory.decodeFile(autoCropActivity.saveBitmapToCache(StickerState.resultBitmap).getAbsolutePath());
                        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setExact(true).setAnalyzerType(0).setScene(2).create();
                        // The analyzer is kept on the activity, so it outlives this method while
                        // the asynchronous analysis runs.
                        autoCropActivity.segmenter = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
                        MLFrame frame = new MLFrame.Creator().setBitmap(decodeFile).create();
                        // Only a success listener is registered; the 3 given to
                        // SegmentationListener only matters to its onActivityResult, because
                        // onSuccess ignores mode.
                        autoCropActivity.segmenter.asyncAnalyseFrame(frame).addOnSuccessListener(new SegmentationListener(autoCropActivity, 3));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any setup failure closes the dialog and tells the user to crop manually.
                        autoCropActivity.progressDialog.dismiss();
                        Toast.makeText(autoCropActivity, "Failed to auto crop photo, try manual", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(autoCropActivity, "Turn on internet to auto crop photo", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                autoCropActivity = this.activity;
                ImageView imageView4 = (ImageView) autoCropActivity.views.taskMap;
                imageView4.setVisibility(View.VISIBLE);
                autoCropActivity.bitmapHeight = ((RelativeLayout) autoCropActivity.views.buildUrlTask).getHeight();
                int width = ((RelativeLayout) autoCropActivity.views.buildUrlTask).getWidth();
                // previewWidth starts as the container width; the branch below shrinks either it or
                // bitmapHeight.
                autoCropActivity.previewWidth = width;
                Bitmap c = AutoCropActivity.captureLayout((RelativeLayout) autoCropActivity.views.buildUrlTask);
                autoCropActivity.previewDrawable = new BitmapDrawable(c);
                // Shrink one side so the size keeps the captured image's aspect ratio
                if (autoCropActivity.previewDrawable.getIntrinsicHeight() > autoCropActivity.previewDrawable.getIntrinsicWidth()) {
                    // Portrait capture: the height is kept and the width is scaled. Example: a
                    // 1000x2000 capture in a 1080x1800 container gives previewWidth =
                    // 1000*1800/2000 = 900, and bitmapHeight stays 1800.
                    autoCropActivity.previewWidth = autoCropActivity.previewDrawable.getIntrinsicWidth() * autoCropActivity.bitmapHeight / autoCropActivity.previewDrawable.getIntrinsicHeight();
                } else {
                    // Landscape or square capture: the width is kept. Example: a 2000x1000 capture
                    // in a 1080-wide container gives bitmapHeight = 1000*1080/2000 = 540. Integer
                    // division truncates any remainder.
                    autoCropActivity.bitmapHeight = autoCropActivity.previewDrawable.getIntrinsicHeight() * autoCropActivity.previewWidth / autoCropActivity.previewDrawable.getIntrinsicWidth();
                }
                ImageView imageView5 = (ImageView) autoCropActivity.views.executorTask;
                imageView5.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((RelativeLayout) autoCropActivity.views.buildUrlTask).removeView(autoCropActivity.cropOverlay);
                // The overlay is sized from layoutWidth and layoutHeight, not from the
                // previewWidth and bitmapHeight just computed.
                autoCropActivity.cropOverlay = new CropOverlayView(autoCropActivity.getApplicationContext(), autoCropActivity.layoutWidth, autoCropActivity.layoutHeight);
                autoCropActivity.cropOverlay.setIb((ImageView) autoCropActivity.views.taskMap);
                autoCropActivity.cropOverlay.setMain((RelativeLayout) autoCropActivity.views.buildUrlTask);
                // The first run only builds the overlay and sets autoCropRequested; the overlay is
                // added to the container on the second and later runs.
                if (!autoCropActivity.autoCropRequested) {
                    autoCropActivity.autoCropRequested = true;
                    return;
                }
                RelativeLayout relativeLayout2 = (RelativeLayout) autoCropActivity.views.buildUrlTask;
                relativeLayout2.addView(autoCropActivity.cropOverlay);
                return;
            default:
                autoCropActivity = this.activity;
                try {
                    // Transparent edges are trimmed, and a result of 50 px or less on either side
                    // counts as a failed segmentation.
                    Bitmap b = PreferenceHelper.trimTransparentBorders(autoCropActivity.croppedBitmap);
                    if (b.getWidth() <= 50 || b.getHeight() <= 50) {
                        autoCropActivity.progressDialog.dismiss();
                        // Which toast appears depends on the connectivity at this moment, not at
                        // the time the request was made.
                        if (autoCropActivity.isNetworkAvailable()) {
                            Toast.makeText(autoCropActivity, "Failed to auto crop photo, try manual", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(autoCropActivity, "Turn on internet to auto crop photo", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        autoCropActivity.progressDialog.dismiss();
                        // The untrimmed croppedBitmap is kept and shown, not the trimmed copy b.
                        autoCropActivity.segmentedBitmap = autoCropActivity.croppedBitmap;
                        ImageView imageView6 = (ImageView) autoCropActivity.views.executorTask;
                        imageView6.setImageBitmap(autoCropActivity.segmentedBitmap);
                        autoCropActivity.progressDialog.dismiss();
                    }
                } catch (Exception e2) {
                    // Any exception from trimming or measuring ends the same way as a result that
                    // is too small.
                    autoCropActivity.progressDialog.dismiss();
                    if (autoCropActivity.isNetworkAvailable()) {
                        Toast.makeText(autoCropActivity, "Failed to auto crop photo, try manual", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(autoCropActivity, "Turn on internet to auto crop photo", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}

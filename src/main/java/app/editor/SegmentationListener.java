/*
 * Callback for the crop screen with two roles. As an activity-result callback, every mode acts the
 * same: on RESULT_OK it sets RESULT_OK with an empty intent on the crop activity and finishes it.
 * As the segmentation analyzer's success listener, it stores the foreground bitmap in
 * croppedBitmap and hands AutoCropRunnable mode 2 to runOnUiThread, which checks the result and
 * shows it.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

public final class SegmentationListener implements ActivityResultCallback, OnSuccessListener {
    /**
     * Only onActivityResult reads this, and all of its branches behave alike.
     */
    public final int mode;
    public final AutoCropActivity activity;

    public SegmentationListener(AutoCropActivity autoCropActivity, int mode) {
        this.mode = mode;
        this.activity = autoCropActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int mode = this.mode;
        final AutoCropActivity autoCropActivity;
        Intent intent;
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                autoCropActivity = this.activity;
                // Only RESULT_OK goes on; any other code leaves this activity open.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                // The empty intent returns only the OK status to the activity that started this
                // one for a result.
                intent = new Intent();
                autoCropActivity.setResult(Activity.RESULT_OK, intent);
                autoCropActivity.finish();
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                autoCropActivity = this.activity;
                if (result2.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                intent = new Intent();
                autoCropActivity.setResult(Activity.RESULT_OK, intent);
                autoCropActivity.finish();
                return;
            default:
                ActivityResult result3 = (ActivityResult) obj;
                final AutoCropActivity autoCropActivity2 = this.activity;
                if (result3.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                intent = new Intent();
                autoCropActivity2.setResult(Activity.RESULT_OK, intent);
                autoCropActivity2.finish();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final MLImageSegmentation mLImageSegmentation = (MLImageSegmentation) obj;
        final AutoCropActivity autoCropActivity = this.activity;
        // When the result is null, the dialog closes without a toast and croppedBitmap keeps its
        // earlier value.
        if (mLImageSegmentation != null) {
            autoCropActivity.croppedBitmap = mLImageSegmentation.getForeground();
            // runOnUiThread runs the result step at once if this is already the UI thread and
            // posts it to the UI thread otherwise.
            autoCropActivity.runOnUiThread(new AutoCropRunnable(autoCropActivity, 2));
            return;
        }
        autoCropActivity.progressDialog.dismiss();
    }
}

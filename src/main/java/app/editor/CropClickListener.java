package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.browser.FailedLayoutBinding;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.CropActivity;
import com.mitero.manmuscleeditorslimbody.cropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * The crop screen's buttons. kind 0 (back) goes through the back dispatcher, which asks before
 * leaving. kind 1 (done) crops, runs the person detector prepared in onCreate on the crop and
 * shows cropDialog when it finds no person; otherwise it saves the crop as a PNG in the cache
 * folder, hands its path to BodyEditActivity.imagePath and opens that screen.
 */
public final class CropClickListener implements View.OnClickListener {
    /** A detection counts when its score is above this and its label is "person". */
    public static final float MIN_SCORE = 0.5f;
    public final CropActivity activity;
    public final int kind;

    public CropClickListener(CropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CropActivity cropActivity = this.activity;
        switch (kind) {
            case 0:
                cropActivity.getBackPressDispatcher().dispatchOnBackPressed();
                return;
            default: {
                Bitmap cropped = ((CropImageView) cropActivity.binding.form).getCroppedBitmap();
                // Nothing to crop until the image has loaded.
                if (cropped == null) {
                    return;
                }
                if (!hasPerson(cropped)) {
                    FailedLayoutBinding dialogBinding = cropActivity.cropDialogBinding;
                    ((TextView) dialogBinding.holder).setText("No person found");
                    ((TextView) dialogBinding.extra).setText("Please choose a photo with a person in it.");
                    // Either button closes the dialog and the crop screen (ActionClickListener 0).
                    ((ImageView) dialogBinding.controller).setOnClickListener(new ActionClickListener(0, this));
                    ((ImageView) dialogBinding.group).setOnClickListener(new ActionClickListener(0, this));
                    cropActivity.cropDialog.show();
                    return;
                }
                File file = new File(cropActivity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                BodyEditActivity.imagePath = file.getAbsolutePath();
                cropActivity.startActivity(new Intent(cropActivity, BodyEditActivity.class));
                return;
            }
        }
    }

    /**
     * Runs the crop through the image processor and the detector, then looks for a detection
     * above MIN_SCORE whose class is labelled "person".
     */
    private boolean hasPerson(Bitmap cropped) {
        CropActivity cropActivity = this.activity;
        FailedLayoutBinding outputs = cropActivity.consentInfo.process(cropActivity.aspectRatios.process(TensorImage.fromBitmap(cropped)));
        float[] classes = ((TensorBuffer) outputs.group).getFloatArray();
        float[] scores = ((TensorBuffer) outputs.controller).getFloatArray();
        for (int i = 0; i < scores.length; i++) {
            if (scores[i] > MIN_SCORE && "person".equals(cropActivity.ObjPos.get((int) classes[i]))) {
                return true;
            }
        }
        return false;
    }
}

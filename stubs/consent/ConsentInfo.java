/* Stand-in for the Android-Studio ML-model binding of the app's object detector (the .tflite file
 * is missing and TensorFlow Lite's interpreter is native). process(TensorImage) finds the subject as
 * the part of the image whose colours differ from the background (the commonest colour along the
 * border) and fills the detector's four output TensorBuffers, FailedLayoutBinding variant 7: view
 * boxes [top, left, bottom, right] 0..1, group classes (0 = person), controller scores, extra the
 * detection count. */
package consent;

import android.content.Context;
import android.graphics.Bitmap;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.io.IOException;

import app.browser.FailedLayoutBinding;
import models.ModelMetadata;
import util.PoseDetection;

public final class ConsentInfo {
    public static final int MAX_DETECTIONS = 10;
    /** A pixel belongs to the subject when its channels differ from the background by more. */
    private static final int TOLERANCE = 96;
    /** The subject must cover at least this share of the image to count. */
    private static final float MIN_COVERAGE = 0.01f;

    public final ModelMetadata metadata = new ModelMetadata(new int[]{1, MAX_DETECTIONS, 4},
            new int[]{1, MAX_DETECTIONS}, new int[]{1, MAX_DETECTIONS}, new int[]{1});

    public static ConsentInfo getInstance(Context context) throws IOException {
        return new ConsentInfo();
    }

    public FailedLayoutBinding process(TensorImage tensorImage) {
        Bitmap image = tensorImage.getBitmap();
        int width = image.getWidth();
        int height = image.getHeight();
        // Every step-th pixel is looked at, about 200 along the longer side.
        int step = Math.max(1, Math.max(width, height) / 200);
        int[] subject = PoseDetection.subjectBounds(image, 0, 0, width - 1, height - 1, step, TOLERANCE);
        int left = subject[0], top = subject[1], right = subject[2], bottom = subject[3];
        int found = subject[4], samples = subject[5];
        float score = 0f;
        float[] box = new float[MAX_DETECTIONS * 4];
        if (found > 0) {
            // Share of the looked-at pixels inside the box that belong to the subject.
            int boxSamples = ((right - left) / step + 1) * ((bottom - top) / step + 1);
            float fill = found / (float) boxSamples;
            float coverage = found / (float) samples;
            score = coverage >= MIN_COVERAGE ? 0.5f + 0.5f * fill : coverage;
            box[0] = top / (float) height;
            box[1] = left / (float) width;
            box[2] = Math.min(height, bottom + step) / (float) height;
            box[3] = Math.min(width, right + step) / (float) width;
        }
        FailedLayoutBinding outputs = new FailedLayoutBinding(this, metadata);
        // The buffers have the model's fixed shapes: the first detection is the subject, the rest
        // stay empty (class 0, score 0).
        float[] scores = new float[MAX_DETECTIONS];
        scores[0] = score;
        ((TensorBuffer) outputs.view).loadArray(box);
        ((TensorBuffer) outputs.group).loadArray(new float[MAX_DETECTIONS]);
        ((TensorBuffer) outputs.controller).loadArray(scores);
        ((TensorBuffer) outputs.extra).loadArray(new float[]{found > 0 ? 1f : 0f});
        return outputs;
    }
}

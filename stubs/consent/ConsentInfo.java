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
import java.util.HashMap;
import java.util.Map;

import app.browser.FailedLayoutBinding;
import models.ModelMetadata;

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
        HashMap<Integer, Integer> borderColours = new HashMap<>();
        HashMap<Integer, Integer> firstColours = new HashMap<>();
        for (int x = 0; x < width; x += step) {
            count(borderColours, firstColours, image.getPixel(x, 0));
            count(borderColours, firstColours, image.getPixel(x, height - 1));
        }
        for (int y = 0; y < height; y += step) {
            count(borderColours, firstColours, image.getPixel(0, y));
            count(borderColours, firstColours, image.getPixel(width - 1, y));
        }
        int background = 0;
        int best = -1;
        for (Map.Entry<Integer, Integer> entry : borderColours.entrySet()) {
            if (entry.getValue() > best) {
                best = entry.getValue();
                background = firstColours.get(entry.getKey());
            }
        }
        int samples = 0;
        int found = 0;
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                samples++;
                if (distance(image.getPixel(x, y), background) > TOLERANCE) {
                    found++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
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

    /**
     * Border colours are counted with 4 bits per channel, so slight noise still matches; the first
     * colour seen stands for its group.
     */
    private static void count(HashMap<Integer, Integer> counts, HashMap<Integer, Integer> firsts, int colour) {
        int key = colour & 0xF0F0F0F0;
        Integer n = counts.get(key);
        counts.put(key, n == null ? 1 : n + 1);
        if (n == null) {
            firsts.put(key, colour);
        }
    }

    private static int distance(int colour, int background) {
        int d = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            d += Math.abs(((colour >>> shift) & 0xFF) - ((background >>> shift) & 0xFF));
        }
        return d;
    }
}

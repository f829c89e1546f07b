/* Stand-in for ML Kit pose detection (not served here). It finds the figure as the part of the
 * picture whose colours differ from the picture's background (the commonest colour along the
 * border of the opaque area; transparent pixels are no part of the picture) and places the 33
 * landmarks (ML Kit's types 0-32) on the figure's box at the proportions of a person standing face
 * on, arms hanging a little out: the person's left side (odd types) lies on the image's right.
 * A figure cut off by the bottom edge, wider than a standing person, goes on below the frame, so
 * its lower landmarks lie outside the image, as ML Kit gives them. No figure gives no landmarks. */
package util;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.HashMap;
import java.util.Map;

import image.ImageConverter;
import landmark.BodyMeasurement;
import landmark.PoseLandmark;
import poseoptions.PoseOptions;
import tasks.ConfigReader;

public final class PoseDetection {
    /** A pixel belongs to the figure when its channels differ from the background by more. */
    private static final int TOLERANCE = 96;
    /** Width to height of the box of a person standing with arms hanging. */
    private static final float STANDING_ASPECT = 0.45f;
    /** x from the box centre in half box widths (+ is the image's right), y down from the top in heights. */
    private static final float[][] TEMPLATE = {
            {0f, 0.07f},                                                   // 0 nose
            {0.04f, 0.055f}, {0.07f, 0.055f}, {0.10f, 0.055f},             // 1-3 left eye inner, eye, outer
            {-0.04f, 0.055f}, {-0.07f, 0.055f}, {-0.10f, 0.055f},          // 4-6 right eye inner, eye, outer
            {0.14f, 0.065f}, {-0.14f, 0.065f},                             // 7-8 ears
            {0.05f, 0.095f}, {-0.05f, 0.095f},                             // 9-10 mouth
            {0.55f, 0.19f}, {-0.55f, 0.19f},                               // 11-12 shoulders
            {0.72f, 0.37f}, {-0.72f, 0.37f},                               // 13-14 elbows
            {0.82f, 0.52f}, {-0.82f, 0.52f},                               // 15-16 wrists
            {0.86f, 0.56f}, {-0.86f, 0.56f},                               // 17-18 pinkies
            {0.84f, 0.57f}, {-0.84f, 0.57f},                               // 19-20 index fingers
            {0.78f, 0.55f}, {-0.78f, 0.55f},                               // 21-22 thumbs
            {0.30f, 0.52f}, {-0.30f, 0.52f},                               // 23-24 hips
            {0.30f, 0.73f}, {-0.30f, 0.73f},                               // 25-26 knees
            {0.30f, 0.94f}, {-0.30f, 0.94f},                               // 27-28 ankles
            {0.28f, 0.97f}, {-0.28f, 0.97f},                               // 29-30 heels
            {0.36f, 0.99f}, {-0.36f, 0.99f},                               // 31-32 foot index
    };

    public final PoseOptions options;

    private PoseDetection(PoseOptions options) {
        this.options = options;
    }

    public static PoseDetection create(PoseOptions options) {
        return new PoseDetection(options);
    }

    /** The task is complete at once; its result is a landmark.BodyMeasurement. */
    public ConfigReader withImage(ImageConverter image) {
        ConfigReader task = new ConfigReader();
        task.setResult(new BodyMeasurement(detect(image.bitmap)));
        return task;
    }

    public static PoseLandmarks detect(Bitmap image) {
        PoseLandmarks landmarks = new PoseLandmarks();
        int width = image.getWidth();
        int height = image.getHeight();
        // Every step-th pixel is looked at, about 200 along the longer side.
        int step = Math.max(1, Math.max(width, height) / 200);
        int ol = width, ot = height, or = -1, ob = -1;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                if ((image.getPixel(x, y) >>> 24) >= 128) {
                    ol = Math.min(ol, x);
                    ot = Math.min(ot, y);
                    or = Math.max(or, x);
                    ob = Math.max(ob, y);
                }
            }
        }
        if (or < 0) {
            return landmarks;
        }
        int[] subject = subjectBounds(image, ol, ot, or, ob, step, TOLERANCE);
        int left = subject[0], top = subject[1], right = subject[2], bottom = subject[3];
        int found = subject[4], samples = subject[5];
        // A figure must cover at least 1 % of the picture.
        if (found == 0 || found * 100 < samples) {
            return landmarks;
        }
        float boxWidth = right - left + step;
        float boxHeight = bottom - top + step;
        if (bottom + step > ob && boxWidth > boxHeight * STANDING_ASPECT) {
            boxHeight = boxWidth / STANDING_ASPECT;
        }
        float centreX = left + boxWidth / 2f;
        for (int type = 0; type < TEMPLATE.length; type++) {
            landmarks.add(new PoseLandmark(type, new PointF(centreX + TEMPLATE[type][0] * boxWidth / 2f,
                    top + TEMPLATE[type][1] * boxHeight)));
        }
        return landmarks;
    }

    /**
     * The subject inside [l..r]x[t..b]: the background is the commonest colour along that frame
     * (colours counted with 4 bits per channel, the first colour seen standing for its group); the
     * result is {left, top, right, bottom, found, samples} of the opaque pixels further than
     * tolerance from it, looking at every step-th pixel.
     */
    public static int[] subjectBounds(Bitmap image, int l, int t, int r, int b, int step, int tolerance) {
        HashMap<Integer, Integer> counts = new HashMap<>();
        HashMap<Integer, Integer> firsts = new HashMap<>();
        for (int x = l; x <= r; x += step) {
            count(counts, firsts, image.getPixel(x, t));
            count(counts, firsts, image.getPixel(x, b));
        }
        for (int y = t; y <= b; y += step) {
            count(counts, firsts, image.getPixel(l, y));
            count(counts, firsts, image.getPixel(r, y));
        }
        int background = 0;
        int best = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > best) {
                best = entry.getValue();
                background = firsts.get(entry.getKey());
            }
        }
        int[] subject = {image.getWidth(), image.getHeight(), -1, -1, 0, 0};
        for (int y = t; y <= b; y += step) {
            for (int x = l; x <= r; x += step) {
                int colour = image.getPixel(x, y);
                subject[5]++;
                if ((colour >>> 24) >= 128 && distance(colour, background) > tolerance) {
                    subject[4]++;
                    subject[0] = Math.min(subject[0], x);
                    subject[1] = Math.min(subject[1], y);
                    subject[2] = Math.max(subject[2], x);
                    subject[3] = Math.max(subject[3], y);
                }
            }
        }
        return subject;
    }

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

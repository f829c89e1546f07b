/* Stand-in for Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-segmentation, not served on
 * these machines): the segmentation analyzer. The real one runs a model on HMS Core; this one
 * separates the foreground from the background colour of the given bitmap: the background colour is
 * the per-channel median of the border pixels that are not transparent (transparent pixels are no
 * part of the picture), and every pixel close to it (each channel within
 * TOLERANCE) that is connected to the border becomes transparent. The rest is the foreground. */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Arrays;

public final class MLImageSegmentationAnalyzer {
    private static final int TOLERANCE = 48;

    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap bitmap = frame.readBitmap();
        if (bitmap == null) {
            return new Task<>(null);
        }
        return new Task<>(new MLImageSegmentation(removeBackground(bitmap)));
    }

    private static Bitmap removeBackground(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        // Border pixels that are not transparent, each counted once.
        int borderCount = height > 1 ? 2 * width + 2 * Math.max(0, height - 2) : width;
        int[] border = new int[borderCount];
        int n = 0;
        for (int x = 0; x < width; x++) {
            n = addOpaque(border, n, pixels[x]);
            if (height > 1) {
                n = addOpaque(border, n, pixels[(height - 1) * width + x]);
            }
        }
        for (int y = 1; y < height - 1; y++) {
            n = addOpaque(border, n, pixels[y * width]);
            n = addOpaque(border, n, pixels[y * width + width - 1]);
        }
        if (n == 0) {
            return source.copy(Bitmap.Config.ARGB_8888, true);
        }
        int bgRed = median(border, n, 16);
        int bgGreen = median(border, n, 8);
        int bgBlue = median(border, n, 0);

        // Flood from the border through pixels close to the background colour.
        boolean[] background = new boolean[width * height];
        int[] queue = new int[width * height];
        int head = 0;
        int tail = 0;
        for (int x = 0; x < width; x++) {
            tail = seed(pixels, background, queue, tail, x, bgRed, bgGreen, bgBlue);
            tail = seed(pixels, background, queue, tail, (height - 1) * width + x, bgRed, bgGreen, bgBlue);
        }
        for (int y = 0; y < height; y++) {
            tail = seed(pixels, background, queue, tail, y * width, bgRed, bgGreen, bgBlue);
            tail = seed(pixels, background, queue, tail, y * width + width - 1, bgRed, bgGreen, bgBlue);
        }
        while (head < tail) {
            int index = queue[head++];
            int x = index % width;
            int y = index / width;
            if (x > 0) {
                tail = seed(pixels, background, queue, tail, index - 1, bgRed, bgGreen, bgBlue);
            }
            if (x < width - 1) {
                tail = seed(pixels, background, queue, tail, index + 1, bgRed, bgGreen, bgBlue);
            }
            if (y > 0) {
                tail = seed(pixels, background, queue, tail, index - width, bgRed, bgGreen, bgBlue);
            }
            if (y < height - 1) {
                tail = seed(pixels, background, queue, tail, index + width, bgRed, bgGreen, bgBlue);
            }
        }

        for (int i = 0; i < pixels.length; i++) {
            if (background[i]) {
                pixels[i] = 0;
            }
        }
        Bitmap foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return foreground;
    }

    private static int seed(int[] pixels, boolean[] background, int[] queue, int tail, int index, int red, int green, int blue) {
        if (background[index]) {
            return tail;
        }
        int color = pixels[index];
        boolean transparent = (color >>> 24) == 0;
        if (transparent || (Math.abs(((color >> 16) & 255) - red) <= TOLERANCE
                && Math.abs(((color >> 8) & 255) - green) <= TOLERANCE
                && Math.abs((color & 255) - blue) <= TOLERANCE)) {
            background[index] = true;
            queue[tail++] = index;
        }
        return tail;
    }

    private static int addOpaque(int[] border, int n, int color) {
        if ((color >>> 24) != 0) {
            border[n++] = color;
        }
        return n;
    }

    private static int median(int[] colors, int count, int shift) {
        int[] channel = new int[count];
        for (int i = 0; i < count; i++) {
            channel[i] = (colors[i] >> shift) & 255;
        }
        Arrays.sort(channel);
        return channel[count / 2];
    }
}

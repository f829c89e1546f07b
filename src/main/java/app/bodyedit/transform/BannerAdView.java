package app.bodyedit.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Loads a history step's image (the private file tool_n.png) off the main thread and hands it to
 * the tool on the main thread. If the file cannot be read the tool gets a null image
 * (DispatchRunnable kind 0), which only moves currentStep back.
 */
public final class BannerAdView implements Runnable {
    public final int fromStep;
    public final int toStep;
    public final BodyEditActivity activity;
    public final BodyTransformTool tool;
    public final String filename;

    public BannerAdView(int fromStep, int toStep, BodyEditActivity activity, BodyTransformTool tool, String filename) {
        this.fromStep = fromStep;
        this.toStep = toStep;
        this.activity = activity;
        this.tool = tool;
        this.filename = filename;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try (FileInputStream in = activity.openFileInput(filename)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            activity.runOnUiThread(new DispatchRunnable(tool, fromStep, toStep, 0));
            return;
        }
        Bitmap step = bitmap;
        activity.runOnUiThread(() -> tool.applyStep(step, fromStep, toStep));
    }
}

package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;

import app.bodyedit.transform.BodyTransformTool;

/**
 * Background save; kind picks the role. Kind 7: the warp tool's history step, a PNG in the app's
 * private files under the given name. The bitmap belongs to the task and is recycled once written.
 */
public final class BitmapSaveTask implements Runnable {
    public final Object target;
    public final String filename;
    public final Bitmap bitmap;
    public final Handler handler;
    public final int kind;

    public BitmapSaveTask(Object target, String filename, Bitmap bitmap, Handler handler, int kind) {
        this.target = target;
        this.filename = filename;
        this.bitmap = bitmap;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        BodyTransformTool tool = (BodyTransformTool) target;
        try (FileOutputStream out = tool.activity.openFileOutput(filename, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
    }
}

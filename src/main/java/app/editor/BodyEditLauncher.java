/*
 * Runnable that builds a BodyTransformTool on the working bitmap of the given body edit screen,
 * passing the lock icon from that screen's static view binding. Every variant value takes the same
 * path, so variant does not change the result.
 */
package app.editor;

import app.bodyedit.transform.BodyTransformTool;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;

public final class BodyEditLauncher implements Runnable {
    public final int variant;
    public final BodyEditActivity activity;

    public BodyEditLauncher(BodyEditActivity bodyEditActivity, int i) {
        this.variant = i;
        this.activity = bodyEditActivity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // viewBinding is a static field, so this line throws NullPointerException if it is
                // still null when the runnable runs.
                new BodyTransformTool(this.activity.workingBitmap, this.activity, BodyEditActivity.viewBinding.lockIcon);
                return;
            case 1:
                new BodyTransformTool(this.activity.workingBitmap, this.activity, BodyEditActivity.viewBinding.lockIcon);
                return;
            case 2:
                new BodyTransformTool(this.activity.workingBitmap, this.activity, BodyEditActivity.viewBinding.lockIcon);
                return;
            case 3:
                new BodyTransformTool(this.activity.workingBitmap, this.activity, BodyEditActivity.viewBinding.lockIcon);
                return;
            default:
                new BodyTransformTool(this.activity.workingBitmap, this.activity, BodyEditActivity.viewBinding.lockIcon);
                return;
        }
    }
}

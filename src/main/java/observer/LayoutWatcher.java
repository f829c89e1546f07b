package observer;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;

/**
 * Global-layout listener; kind picks the screen. Kind 5 (BodyEditActivity): once the edit panel
 * has its size, the photo is scaled to fit the panel (BodyEditActivity.scaleBitmap) and shown, and
 * the listener removes itself.
 */
public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        BodyEditActivity activity = (BodyEditActivity) target;
        int width = BodyEditActivity.viewBinding.toolPanel.getWidth();
        int height = BodyEditActivity.viewBinding.toolPanel.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        BodyEditActivity.viewBinding.toolPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (activity.editedBitmap != null) {
            Bitmap fitted = BodyEditActivity.scaleBitmap(activity.editedBitmap, width, height);
            BodyEditActivity.viewBinding.lockIcon.setImageBitmap(fitted);
        }
    }
}

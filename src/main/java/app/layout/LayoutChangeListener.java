package app.layout;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import android.graphics.Bitmap;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

import app.editor.EditorItemAdapter;
import app.editor.ItemClickListener2;

import app.misc.TaskRunner;

/**
 * Global-layout listener chosen by kind. Kind 4 (AutoCropActivity): once the crop layout has its
 * size, the listener removes itself and runs TaskRunner kind 7, which fits the editor's photo into
 * that size and shows it. Kind 5 (BodyEditActivity): once the edit panel has its size, the photo is
 * scaled to fit the panel and shown, and the listener removes itself. Kind 6 (EditorActivity):
 * records the canvas size. Kind 7
 * (ItemClickListener2, the editor frame after a background was chosen): one-shot. Also reached as
 * layout.LayoutListener (6), k.e_2 (7) and observer.LayoutWatcher (5).
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public LayoutChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 4:
                AutoCropActivity activity = (AutoCropActivity) this.owner;
                // Runs once: showing the photo resizes the layout, which would call this again.
                ((RelativeLayout) activity.views.buildUrlTask).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new TaskRunner(7, this).run();
                return;
            case 5: {
                BodyEditActivity bodyEditActivity = (BodyEditActivity) this.owner;
                int width = BodyEditActivity.viewBinding.toolPanel.getWidth();
                int height = BodyEditActivity.viewBinding.toolPanel.getHeight();
                if (width == 0 || height == 0) {
                    return;
                }
                BodyEditActivity.viewBinding.toolPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (bodyEditActivity.editedBitmap != null) {
                    Bitmap fitted = BodyEditActivity.scaleBitmap(bodyEditActivity.editedBitmap, width, height);
                    BodyEditActivity.viewBinding.lockIcon.setImageBitmap(fitted);
                }
                return;
            }
            case 6: {
                // The first laid-out size of the canvas (it wraps the user's image) becomes the
                // editor size that a chosen background keeps the image at.
                RelativeLayout canvas = ((EditorActivity) this.owner).binding.maineditorLayout;
                if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
                    EditorActivity.editorWidth = canvas.getWidth();
                    EditorActivity.editorHeight = canvas.getHeight();
                    canvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 7:
                // Each background click adds one, so it leaves once the frame is laid out.
                ((EditorItemAdapter) ((ItemClickListener2) this.owner).owner).activity.binding.userimg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            default:
                return;
        }
    }
}

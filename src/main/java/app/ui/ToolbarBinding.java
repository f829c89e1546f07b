package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.activity_eraseimg (EraseImgActivity): the ad area, the page that holds
 * the erase view, and the toolbar buttons.
 */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final RelativeLayout adlayout;
    public final FrameLayout pageLayout;
    /** mivAClear: the auto-clear tool. */
    public final ImageView autoButton;
    /** mivBack */
    public final ImageView backButton;
    /** mivErase: the eraser tool. */
    public final ImageView eraserButton;
    /** mivFinish */
    public final ImageView doneButton;
    /** mivRedo */
    public final ImageView redoButton;
    /** mivUndo */
    public final ImageView undoButton;
    /** mivZoom: the zoom tool, which also closes the tool panels. */
    public final ImageView zoomButton;

    public ToolbarBinding(ConstraintLayout root, FrameLayout adViewContainer, RelativeLayout adlayout, FrameLayout pageLayout,
            ImageView autoButton, ImageView backButton, ImageView eraserButton, ImageView doneButton, ImageView redoButton,
            ImageView undoButton, ImageView zoomButton) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.adlayout = adlayout;
        this.pageLayout = pageLayout;
        this.autoButton = autoButton;
        this.backButton = backButton;
        this.eraserButton = eraserButton;
        this.doneButton = doneButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.zoomButton = zoomButton;
    }
}

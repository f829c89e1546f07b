/*
 * Binds the views of R.layout.activity_body_edit to typed final fields, so callers can reach each
 * widget without looking it up again. inflate builds the view tree and finds 32 child ids under
 * its root, failing at the first one that is absent. It then casts each view and passes them, with
 * the root, to the constructor, which only stores them. getRoot hands the root back for the caller
 * to attach. The field names do not follow the layout ids, so to find a field's id, match its
 * constructor parameter position against the ids array in inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.classes.BothSideSeekBar;

/**
 * Every field is final and set once by the constructor, which checks nothing for null, so the
 * non-null guarantee comes only from inflate.
 */
public final class EditorLayoutBinding {

    /**
     * The inflated layout's top view, cast to ConstraintLayout in inflate and returned by getRoot.
     */
    public final ConstraintLayout root;
    /** Shows the unedited photo over lockIcon while the compare button (playIcon) is held. */
    public final ImageView originalImageView;

    /**
     * Bound to R.id.stickerAbsList, while mainList holds R.id.stickerChestList.
     */
    public final RecyclerView historyList;
    public final ImageView hideIcon;
    public final TextView titleText;
    public final ImageView flipIcon;
    /**
     * Bound to R.id.close, while redoIcon holds R.id.done and saveIcon holds R.id.undo.
     */
    public final ImageView undoIcon;
    public final ImageView shareIcon;
    public final RelativeLayout bottomPanel;
    public final FrameLayout contentFrame;
    public final LinearLayout sidePanel;
    public final RelativeLayout headerBar;
    public final ImageView cropIcon;
    public final ImageView pauseIcon;
    public final ImageView eraserIcon;
    public final ImageView saveIcon;
    public final SeekBar sizeSeekBar;
    public final RecyclerView mainList;
    public final RelativeLayout filterPanel;
    public final ImageView logoImage;
    public final ImageView zoomInIcon;
    public final ImageView zoomOutIcon;
    public final LinearLayout footer;
    public final RelativeLayout toolPanel;
    /**
     * The only view of the BothSideSeekBar class, bound to R.id.both_seekbar; sizeSeekBar is a
     * plain SeekBar on R.id.sbalpha, and valueText sits on R.id.sbalphaText.
     */
    public final BothSideSeekBar balanceSeekBar;
    /**
     * Bound to R.id.compare.
     */
    public final ImageView playIcon;
    public final ImageView brushIcon;
    public final ImageView fillIcon;
    public final ImageView rotateIcon;
    public final TextView valueText;
    public final ImageView redoIcon;
    /**
     * Bound to R.id.selectedImage.
     */
    public final ImageView lockIcon;
    public final RelativeLayout stylePanel;

    /**
     * Only stores the views, in an order different from the parameter list. A caller other than
     * inflate must keep this parameter order, because swapping two ImageView arguments still
     * compiles but binds the wrong widget.
     */
    public EditorLayoutBinding(
            ConstraintLayout root,
            ImageView logoImage,
            FrameLayout contentFrame,
            RelativeLayout headerBar,
            ImageView playIcon,
            ImageView pauseIcon,
            BothSideSeekBar balanceSeekBar,
            ImageView zoomInIcon,
            ImageView zoomOutIcon,
            ImageView undoIcon,
            ImageView redoIcon,
            RelativeLayout toolPanel,
            LinearLayout sidePanel,
            ImageView brushIcon,
            ImageView eraserIcon,
            ImageView fillIcon,
            TextView titleText,
            ImageView rotateIcon,
            ImageView flipIcon,
            ImageView cropIcon,
            SeekBar sizeSeekBar,
            TextView valueText,
            RelativeLayout bottomPanel,
            ImageView lockIcon,
            ImageView hideIcon,
            RelativeLayout filterPanel,
            RelativeLayout stylePanel,
            RecyclerView mainList,
            RecyclerView historyList,
            ImageView saveIcon,
            LinearLayout footer,
            ImageView shareIcon,
            ImageView originalImageView) {
        this.root = root;
        this.originalImageView = originalImageView;
        this.logoImage = logoImage;
        this.contentFrame = contentFrame;
        this.headerBar = headerBar;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.balanceSeekBar = balanceSeekBar;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.undoIcon = undoIcon;
        this.redoIcon = redoIcon;
        this.toolPanel = toolPanel;
        this.sidePanel = sidePanel;
        this.brushIcon = brushIcon;
        this.eraserIcon = eraserIcon;
        this.fillIcon = fillIcon;
        this.titleText = titleText;
        this.rotateIcon = rotateIcon;
        this.flipIcon = flipIcon;
        this.cropIcon = cropIcon;
        this.sizeSeekBar = sizeSeekBar;
        this.valueText = valueText;
        this.bottomPanel = bottomPanel;
        this.lockIcon = lockIcon;
        this.hideIcon = hideIcon;
        this.filterPanel = filterPanel;
        this.stylePanel = stylePanel;
        this.mainList = mainList;
        this.historyList = historyList;
        this.saveIcon = saveIcon;
        this.footer = footer;
        this.shareIcon = shareIcon;
    }

    /**
     * Returns the same ConstraintLayout given as root; inflate does not attach it, so the caller
     * does.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates activity_body_edit without a parent. The ids are looked up in the constructor's
     * parameter order, and the exception names the first view that is missing.
     */
    public static EditorLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and its own
        // layout_ attributes are not applied against any parent until the caller adds it.
        View view = layoutInflater.inflate(R.layout.activity_body_edit, null, false);
        // One id per constructor parameter after root, so ids[i] becomes argument i+2: ids[0] abs
        // goes to logoImage, and ids[31] originalImage goes to originalImageView.
        int[] ids = {R.id.abs, R.id.adView, R.id.adLayout, R.id.compare, R.id.biceps, R.id.both_seekbar,
                R.id.resetTool, R.id.chest, R.id.close, R.id.done, R.id.editlayout, R.id.editPanel,
                R.id.forearm, R.id.legs, R.id.neck, R.id.progress, R.id.redo, R.id.reset, R.id.save_button,
                R.id.sbalpha, R.id.sbalphaText, R.id.sbalphaLayout, R.id.selectedImage, R.id.shoulder,
                R.id.stickerChestLayout, R.id.stickerAbsLayout, R.id.stickerChestList, R.id.stickerAbsList,
                R.id.undo, R.id.undoRedoLayout, R.id.titleIcon, R.id.originalImage};
        // Views are kept at the same index as their id, so the casts below can pick them by
        // position.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = EditorBinding.findChildViewById(view, ids[i]);
            // A null result stops the loop before any binding is built, so no instance ever holds
            // a partial set of views.
            if (v[i] == null) {
                // getResourceName turns the int id into its package:id/name form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the class used in the layout; a mismatch throws ClassCastException
        // here, after all 32 ids were found.
        return new EditorLayoutBinding((ConstraintLayout) view, (ImageView) v[0], (FrameLayout) v[1],
                (RelativeLayout) v[2], (ImageView) v[3], (ImageView) v[4], (BothSideSeekBar) v[5],
                (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (ImageView) v[9], (RelativeLayout) v[10],
                (LinearLayout) v[11], (ImageView) v[12], (ImageView) v[13], (ImageView) v[14], (TextView) v[15],
                (ImageView) v[16], (ImageView) v[17], (ImageView) v[18], (SeekBar) v[19], (TextView) v[20],
                (RelativeLayout) v[21], (ImageView) v[22], (ImageView) v[23], (RelativeLayout) v[24],
                (RelativeLayout) v[25], (RecyclerView) v[26], (RecyclerView) v[27], (ImageView) v[28],
                (LinearLayout) v[29], (ImageView) v[30], (ImageView) v[31]);
    }
}

package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.classes.BothSideSeekBar;

/**
 * Keeps direct references to the editor screen's views so callers avoid repeated lookups. Every
 * field is final and assigned exactly once in the constructor.
 */
public final class EditorLayoutBinding {

    public final RecyclerView historyList;
    public final ImageView hideIcon;
    public final TextView titleText;
    public final ImageView flipIcon;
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
    public final BothSideSeekBar balanceSeekBar;
    public final ImageView playIcon;
    public final ImageView brushIcon;
    public final ImageView fillIcon;
    public final ImageView rotateIcon;
    public final TextView valueText;
    public final ImageView redoIcon;
    public final ImageView lockIcon;
    public final RelativeLayout stylePanel;

    /**
     * The parameter order differs from the field declaration order. Many parameters share the type
     * ImageView or RelativeLayout, so passing two of them in swapped positions still compiles and
     * silently binds the wrong views. Callers must follow this parameter list exactly.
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
            ImageView shareIcon) {
        // No null checks are made, so any null argument is stored as given.
        this.logoImage = logoImage;
        this.contentFrame = contentFrame;
        this.headerBar = headerBar;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        // This is a BothSideSeekBar, while sizeSeekBar below is a plain SeekBar, so the two cannot
        // be swapped.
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
}

package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.Methods.ColorSlider;

/**
 * Holds the editor screen's views for direct access. The root ConstraintLayout is taken but not
 * kept.
 */
public final class EditorPanelBinding {
    public final ImageView brushImage;
    public final LinearLayout colorPanel;
    public final ColorSlider colorSlider;
    public final RelativeLayout effectsBar;
    public final ImageView eraserImage;
    public final RecyclerView filterList;
    public final FrameLayout frame;
    public final ImageView previewImage;
    public final RelativeLayout optionsPanel;
    public final ImageView redoImage;
    public final RecyclerView brushList;
    public final RelativeLayout bottomBar;
    public final RecyclerView stickerList;
    public final LinearLayout sizePanel;
    public final SeekBar sizeSeekBar;
    public final ImageView toolImage;
    public final RelativeLayout topBar;
    public final RelativeLayout toolbar;
    public final ImageView undoImage;
    public final ImageView closeImage;

    /**
     * Arguments are positional, with seven ImageViews, five RelativeLayouts and three
     * RecyclerViews. Swapping two of the same type compiles but wires the wrong view.
     */
    public EditorPanelBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, RelativeLayout relativeLayout, RecyclerView recyclerView, LinearLayout linearLayout, ColorSlider colorSlider, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout2, ImageView imageView6, SeekBar seekBar, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RecyclerView recyclerView2, RelativeLayout relativeLayout5, RecyclerView recyclerView3, ImageView imageView7) {
        this.previewImage = imageView;
        this.frame = frameLayout;
        this.closeImage = imageView2;
        this.toolbar = relativeLayout;
        this.brushList = recyclerView;
        this.colorPanel = linearLayout;
        this.colorSlider = colorSlider;
        this.undoImage = imageView3;
        this.sizePanel = linearLayout2;
        this.eraserImage = imageView4;
        this.redoImage = imageView5;
        this.optionsPanel = relativeLayout2;
        this.brushImage = imageView6;
        this.sizeSeekBar = seekBar;
        this.bottomBar = relativeLayout3;
        this.topBar = relativeLayout4;
        this.filterList = recyclerView2;
        this.effectsBar = relativeLayout5;
        this.stickerList = recyclerView3;
        this.toolImage = imageView7;
    }
}

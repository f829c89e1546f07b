/*
 * Holds references to the views of an editor screen: image buttons, recycler lists, layouts, a
 * color slider and a seek bar. All of them are assigned once in the constructor.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.Methods.ColorSlider;

public final class EditorPanelBinding {
    /**
     * Fields are final and have no setters, so each reference is fixed once the binding is built.
     */
    public final ImageView nobgIv;
    public final LinearLayout bgimgLayout;
    public final ColorSlider colorHpicker;
    public final RelativeLayout tempmain;
    public final ImageView imgPrev;
    public final RecyclerView stickerdisplayview;
    public final FrameLayout adViewContainer;
    public final ImageView textstickerBtn;
    public final RelativeLayout maineditorLayout;
    public final ImageView imgSave;
    public final RecyclerView bgdisplayview;
    public final RelativeLayout seekbarLayout;
    public final RecyclerView typefaceView;
    public final LinearLayout fontlay;
    public final SeekBar sbalpha;
    public final ImageView userimg;
    public final RelativeLayout stickerLayout;
    public final RelativeLayout adlayout;
    public final ImageView cropBtn;
    public final ImageView adjusstBtn;

    /**
     * The parameter order differs from the field order: the second argument becomes
     * textstickerBtn, the third adViewContainer and the fourth adjusstBtn. Many parameters share a
     * type, so passing views in the wrong order still compiles and only binds the wrong views.
     */
    public EditorPanelBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, RelativeLayout relativeLayout, RecyclerView recyclerView, LinearLayout linearLayout, ColorSlider colorSlider, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout2, ImageView imageView6, SeekBar seekBar, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RecyclerView recyclerView2, RelativeLayout relativeLayout5, RecyclerView recyclerView3, ImageView imageView7) {
        this.textstickerBtn = imageView;
        this.adViewContainer = frameLayout;
        this.adjusstBtn = imageView2;
        this.adlayout = relativeLayout;
        this.bgdisplayview = recyclerView;
        this.bgimgLayout = linearLayout;
        this.colorHpicker = colorSlider;
        this.cropBtn = imageView3;
        this.fontlay = linearLayout2;
        this.imgPrev = imageView4;
        this.imgSave = imageView5;
        this.maineditorLayout = relativeLayout2;
        this.nobgIv = imageView6;
        this.sbalpha = seekBar;
        this.seekbarLayout = relativeLayout3;
        this.stickerLayout = relativeLayout4;
        this.stickerdisplayview = recyclerView2;
        this.tempmain = relativeLayout5;
        this.typefaceView = recyclerView3;
        this.userimg = imageView7;
    }
}

package androidx.appcompat.widget;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jsibbold.zoomage.ZoomageView;

/**
 * View binding of R.layout.activity_final_view (the saved-photo screen): the root, the banner row,
 * the zoomable photo and the back, delete and share buttons. FinalViewActivity looks the views up
 * and hands them in.
 */
public final class ActivityFinalViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout adLayout;
    public final ZoomageView imgPhoto;
    public final ImageView imgPrev;
    public final ImageView imgRemove;
    public final ImageView imgSr;

    public ActivityFinalViewBinding(RelativeLayout rootView, FrameLayout adViewContainer, RelativeLayout adLayout,
                                    ZoomageView imgPhoto, ImageView imgPrev, ImageView imgRemove, ImageView imgSr) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adLayout = adLayout;
        this.imgPhoto = imgPhoto;
        this.imgPrev = imgPrev;
        this.imgRemove = imgRemove;
        this.imgSr = imgSr;
    }
}

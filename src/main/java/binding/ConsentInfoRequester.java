package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.Methods.CustomTextView;

/**
 * View binding of R.layout.activity_my_photo (the My Photos screen), under a short name: the root,
 * the banner row, the delete, back and select-all buttons, the photo grid, the button that starts
 * select mode and the text shown when there are no photos. MyPhotoActivity looks the views up and
 * hands them in.
 */
public final class ConsentInfoRequester {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout adLayout;
    public final ImageView imgDel;
    public final ImageView imgPrev;
    public final ImageView imgSelAll;
    public final RecyclerView rcMyPhoto;
    public final ImageView selectImg;
    public final CustomTextView txtEmpty;

    public ConsentInfoRequester(RelativeLayout rootView, FrameLayout adViewContainer, RelativeLayout adLayout,
                                ImageView imgDel, ImageView imgPrev, ImageView imgSelAll, RecyclerView rcMyPhoto,
                                ImageView selectImg, CustomTextView txtEmpty) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adLayout = adLayout;
        this.imgDel = imgDel;
        this.imgPrev = imgPrev;
        this.imgSelAll = imgSelAll;
        this.rcMyPhoto = rcMyPhoto;
        this.selectImg = selectImg;
        this.txtEmpty = txtEmpty;
    }
}

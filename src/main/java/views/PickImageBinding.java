package views;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.activity_pickimage, each field named after its id. topLayout holds the model
 * photos (gridViewAlbum1); layoutBoth holds the album grid (gridViewAlbum) and, once an album is
 * open, its photo grid (gridViewListAlbum) under the title header. headerText is the toolbar title.
 */
public final class PickImageBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout adLayout;
    public final ImageView btnBack;
    public final ImageView btnSorting;
    public final ImageView gallery;
    public final GridView gridViewAlbum;
    public final GridView gridViewAlbum1;
    public final GridView gridViewListAlbum;
    public final GridView gridViewListAlbum1;
    public final TextView headerText;
    public final LinearLayout layoutBoth;
    public final LinearLayout topLayout;
    public final TextView title;

    public PickImageBinding(ConstraintLayout rootView, FrameLayout adViewContainer, RelativeLayout adLayout,
            ImageView btnBack, ImageView btnSorting, ImageView gallery, GridView gridViewAlbum,
            GridView gridViewAlbum1, GridView gridViewListAlbum, GridView gridViewListAlbum1,
            TextView headerText, LinearLayout layoutBoth, LinearLayout topLayout, TextView title) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adLayout = adLayout;
        this.btnBack = btnBack;
        this.btnSorting = btnSorting;
        this.gallery = gallery;
        this.gridViewAlbum = gridViewAlbum;
        this.gridViewAlbum1 = gridViewAlbum1;
        this.gridViewListAlbum = gridViewListAlbum;
        this.gridViewListAlbum1 = gridViewListAlbum1;
        this.headerText = headerText;
        this.layoutBoth = layoutBoth;
        this.topLayout = topLayout;
        this.title = title;
    }
}

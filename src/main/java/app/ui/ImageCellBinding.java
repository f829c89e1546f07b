/*
 * Keeps the frame and the rounded image of one image cell.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCellBinding {
    public final FrameLayout frame;
    public final RoundedImageView image;

    /**
     * frame and image are taken from the second and third arguments.
     */
    public ImageCellBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, RoundedImageView roundedImageView) {
        this.frame = frameLayout;
        this.image = roundedImageView;
    }
}

/*
 * Keeps a rounded image, its container layout and a title text view for a card.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCardBinding {
    public final RoundedImageView image;
    public final RelativeLayout container;
    public final TextView title;

    /**
     * container comes from the second RelativeLayout argument.
     */
    public ImageCardBinding(RelativeLayout relativeLayout, RoundedImageView roundedImageView, RelativeLayout relativeLayout2, TextView textView) {
        this.image = roundedImageView;
        this.container = relativeLayout2;
        this.title = textView;
    }
}

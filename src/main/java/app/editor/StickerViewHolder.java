/*
 * Holds one sticker tile's image and its background view, which StickerClickListener switches to
 * the pressed image on click. The linearLayout1 view is found but not stored.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final ImageView stickerBackground;

    public StickerViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id._image);
        this.stickerBackground = (ImageView) view.findViewById(R.id.stickerbgiv);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.linearLayout1);
    }
}

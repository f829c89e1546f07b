/*
 * Holds the views of a background-image row: the photo that Glide fills, and the frame whose
 * background EditorItemAdapter sets to mark the currently chosen background.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView photo;
    public final ImageView frame;
    public ImageViewHolder(View itemView) {
        super(itemView);
        photo = itemView.findViewById(R.id._image);
        RelativeLayout cl = itemView.findViewById(R.id.linearLayout1);
        frame=itemView.findViewById(R.id.bgiv);
    }
}

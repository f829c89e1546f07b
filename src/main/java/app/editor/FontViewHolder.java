/*
 * Holds the two views of a font row: the label drawn in the font itself, and the frame whose
 * background EditorItemAdapter swaps to show selection.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final ImageView frame;

    public FontViewHolder(View itemView) {
        super(itemView);
        label=itemView.findViewById(R.id.ffont1);

        frame=itemView.findViewById(R.id.fontbgiv);
    }
}

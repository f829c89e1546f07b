/*
 * Holds the views of one saved-photo grid item, found once by id so PhotoAdapter can bind them
 * without searching again. The rlTop layout is found but not stored.
 */
package app.editor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.manmuscleeditorslimbody.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final LinearLayout checkboxContainer;
    /**
     * PhotoAdapter gives this view the item click listener; the photo itself is loaded into
     * imageView.
     */
    public final ImageView clickView;
    public final ImageView imageView;

    public PhotoViewHolder(View view) {
        super(view);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlTop);
        this.imageView = (ImageView) view.findViewById(R.id.ivA);
        this.clickView = (ImageView) view.findViewById(R.id.click);
        this.checkboxContainer = (LinearLayout) view.findViewById(R.id.lincheckbox);
        this.checkBox = (CheckBox) view.findViewById(R.id.imgcheckbox);
    }
}

/*
 * RecyclerView adapter for the saved-photo grid that reads all its data from MyPhotoActivity. The
 * item count comes from the activity's photos list, and each checkbox state comes from the
 * selectedPaths entry at the same position. Each bind loads the file with Glide, shows or hides
 * the checkbox according to the activity's selectAll flag, and attaches new click listeners.
 */
package app.editor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.R;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MyPhotoActivity activity;

    public PhotoAdapter(MyPhotoActivity myPhotoActivity) {
        this.activity = myPhotoActivity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder TextEffectHolder, int n) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) TextEffectHolder;
        MyPhotoActivity myPhotoActivity = this.activity;
        StringBuilder stringBuilder = new StringBuilder("file://");
        stringBuilder.append((String) myPhotoActivity.photos.get(n));
        Uri parse = Uri.parse(stringBuilder.toString());
        ImageView imageView = photoViewHolder.imageView;
        Glide.with(myPhotoActivity).load(parse).into(imageView);
        if (this.activity.selectAll) {
            photoViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            photoViewHolder.checkBox.setVisibility(View.GONE);
        }
        // Both views get the adapter position as their id at bind time, and a rebind changes the
        // id.
        photoViewHolder.checkBox.setId(n);
        imageView.setId(n);
        photoViewHolder.checkboxContainer.setOnClickListener(new ActionClickListener(2, photoViewHolder));
        photoViewHolder.checkBox.setOnClickListener(new ActionClickListener(3, this));
        photoViewHolder.clickView.setOnClickListener(new ItemClickListener(this, n, 3));
        // selectedPaths must have an entry for every position, or this get throws.
        photoViewHolder.checkBox.setChecked(((Boolean) this.activity.selectedPaths.get(n)).booleanValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The item is inflated without a parent, so the layout params of the item layout's root
        // are not applied.
        return new PhotoViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_my_photo, null));
    }
}

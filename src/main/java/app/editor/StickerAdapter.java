/*
 * Feeds a RecyclerView of sticker images whose items are file paths, in one of two forms picked by
 * type. Type 0 builds AbsItemHolder rows whose taps go to ItemClickListener type 1 and whose
 * highlight follows BodyEditActivity.selectedIndexB. Any other type builds StickerItemHolder rows
 * wired to listener type 0 and selectedIndexA. Glide loads each path into the row's thumbnail, and
 * the selection icon is set again on every bind, so the listener's notifyDataSetChanged moves the
 * highlight.
 */
package app.editor;

import app.util.BinaryReader;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Picks the holder class, click type and selection index; adapter type 0 pairs with click type
     * 1, and other types with click type 0.
     */
    public final int type;
    /**
     * Used for Glide loads and drawables, and read by ItemClickListener to reach the activity's
     * modes.
     */
    public final BodyEditActivity activity;
    /**
     * File paths, one per row; ItemClickListener decodes the same entry when the row is tapped.
     */
    public final ArrayList items;

    public StickerAdapter(BodyEditActivity editActivity, ArrayList items, int type) {
        this.type = type;
        this.activity = editActivity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both types count every path, so the list shows one row per item.
        int type = this.type;
        ArrayList items = this.items;
        switch (type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.type;
        ArrayList items = this.items;
        BodyEditActivity bodyEditActivity = this.activity;
        switch (type) {
            case 0:
                AbsItemHolder absItemHolder = (AbsItemHolder) holder;
                // A null activity ends the bind with a NullPointerException before any load
                // starts.
                if (bodyEditActivity != null) {
                    RequestBuilder<Drawable> request = Glide.with(bodyEditActivity).load((String) items.get(position));
                    ImageView imageView = absItemHolder.thumbnail;
                    request.into(imageView);
                    // A new listener carrying this row's position replaces the previous one, so a
                    // recycled row reports its current position.
                    imageView.setOnClickListener(new ItemClickListener(this, position, 1));
                    // The static selectedIndexB decides the icon: the matching row gets
                    // sticker_selection and every other row sticker_adapter_iv_unpress.
                    if (BodyEditActivity.selectedIndexB == position) {
                        absItemHolder.selectIcon.setImageDrawable(bodyEditActivity.getDrawable(R.drawable.sticker_selection));
                        return;
                    } else {
                        absItemHolder.selectIcon.setImageDrawable(bodyEditActivity.getDrawable(R.drawable.sticker_adapter_iv_unpress));
                        return;
                    }
                }
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            default:
                StickerItemHolder stickerItemHolder = (StickerItemHolder) holder;
                if (bodyEditActivity != null) {
                    RequestBuilder<Drawable> stickerRequest = Glide.with(bodyEditActivity).load((String) items.get(position));
                    ImageView stickerImageView = stickerItemHolder.thumbnail;
                    stickerRequest.into(stickerImageView);
                    stickerImageView.setOnClickListener(new ItemClickListener(this, position, 0));
                    if (BodyEditActivity.selectedIndexA == position) {
                        stickerItemHolder.selectIcon.setImageDrawable(bodyEditActivity.getDrawable(R.drawable.sticker_selection));
                        return;
                    } else {
                        stickerItemHolder.selectIcon.setImageDrawable(bodyEditActivity.getDrawable(R.drawable.sticker_adapter_iv_unpress));
                        return;
                    }
                }
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
    }

    /**
     * The holder type must match onBindViewHolder, which casts type 0 rows to AbsItemHolder and all others to
     * StickerItemHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent must be a RecyclerView or this cast throws.
        RecyclerView recyclerView = (RecyclerView) parent;
        switch (this.type) {
            case 0:
                return new AbsItemHolder(BinaryReader.bind(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            default:
                return new StickerItemHolder(BinaryReader.bind(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        }
    }
}

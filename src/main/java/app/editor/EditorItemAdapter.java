/*
 * Feeds one of three editor lists into a RecyclerView, with the kind of list fixed by the mode
 * given at construction. Mode 0 shows background images, mode 1 shows fonts, and any other value
 * shows stickers. onCreateViewHolder inflates the row layout for the mode, and onBindViewHolder
 * casts the holder to the matching type, so the two must agree on mode. Image and sticker rows
 * load file paths with Glide, while font rows render the Typeface itself. Each row gets a click
 * listener carrying this adapter and its position, and the highlighted row is read from the host
 * activity's selection fields.
 */
package app.editor;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.ArrayList;

public final class EditorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode;
    /**
     * Holds String file paths in modes 0 and 2 and Typeface objects in mode 1. Binding casts each
     * element to that type, so an element of another type fails with a ClassCastException.
     */
    public final ArrayList items;
    public final EditorActivity activity;

    public EditorItemAdapter(EditorActivity activity,ArrayList items, int mode) {
        this.mode = mode;
        this.activity = activity;this.items = items;
    }


    @Override
    public int getItemCount() {
        // Every mode shows the whole list, one row per element.
        switch (mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                final ImageViewHolder g2 = (ImageViewHolder) holder;

                // The Glide load needs the host activity, so a missing one is reported with this
                // exception before Glide.with is reached.
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                RequestBuilder<Drawable> j = Glide.with(activity).load((String) this.items.get(position));

                ImageView imageView = g2.photo;
                j.into(imageView);
                // ItemClickListener2 with action 0 applies this background and updates
                // selectedBackgroundIndex, then refreshes the list. The comparison below then
                // moves the highlight to the new row.
                imageView.setOnClickListener(new ItemClickListener2(this, position, 0));

                if (activity.selectedBackgroundIndex == position) {
                    g2.frame.setBackgroundResource(R.drawable.bg_adapter_iv_press);
                    return;
                } else {
                    // Resource id 0 clears the background, which a recycled row needs so it does
                    // not keep an earlier row's highlight.
                    g2.frame.setBackgroundResource(0);
                    return;
                }
            }
            case 1: {
                final FontViewHolder c = (FontViewHolder) holder;
                Typeface font = (Typeface) this.items.get(position);

                TextView textView = c.label;
                textView.setTypeface(font);

                textView.setOnClickListener(new ItemClickListener(this, position, 2));

                // unusedCounter holds the font index of the selected text sticker, set in
                // ActionClickListener2 action 0. For example, a value of 3 highlights only row 3,
                // and every other row gets the unpressed frame.
                if (activity.unusedCounter == position) {
                    c.frame.setBackgroundResource(R.drawable.font_adapter_iv_press);
                } else {
                    c.frame.setBackgroundResource(R.drawable.font_adapter_iv_unpress);
                }
                return;
            }
            default: {
                final StickerViewHolder holder2 = (StickerViewHolder) holder;

                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                RequestBuilder<Drawable> j2 = Glide.with(activity).load((String) this.items.get(position));

                ImageView imageView2 = holder2.imageView;
                j2.into(imageView2);
                // Unlike the other two modes, the sticker listener also receives the holder, not
                // just the position.
                imageView2.setOnClickListener(new StickerClickListener(this, position, holder2));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is not consulted: every row in one adapter has the same layout, chosen by mode.
        switch (mode) {
            case 0: {
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.bg_itemfile, recyclerView, false);
                return new ImageViewHolder(view);
            }
            case 1: {
                View viewItem = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_fontitem, recyclerView, false);
                return new FontViewHolder(viewItem);
            }
            default: {
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.sticker_cell, recyclerView, false);
                return new StickerViewHolder(view);
            }
        }
    }
}

/*
 * Feeds an AdapterView from items. getView reuses the binding kept in a recycled view's tag, sets
 * the click target for the current entry, then loads entry.path into the tile with Glide. mode is
 * fixed per adapter, so every recycled view carries the binding type of that mode. listener stays
 * null until setListener is called.
 */
package app.bodyedit.transform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editor.ActionClickListener2;
import app.editor.ItemClickListener;
import app.ui.ImageCardBinding;
import app.ui.ImageCellBinding;
import app.ui.ThumbCellBinding;
import gallery.OnImageSelectedListener;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker's grids over ImageEntry lists. mode 0 shows an album's photos, 1 the model photos and
 * 2 (the two-argument constructor) the albums. A tapped album runs ItemClickListener's picker
 * branch; a tapped photo goes to the listener through ActionClickListener2 (2 photo, 3 model).
 */
public final class ImageAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds ImageEntry objects; getView casts each one, so other element types fail there.
     */
    public final ArrayList items;
    public final int mode;
    public OnImageSelectedListener listener;

    public ImageAdapter(Context context, ArrayList items) {
        this(context, items, 2);
    }

    public ImageAdapter(Context context, ArrayList items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public final void setListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change when items is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageEntry entry = (ImageEntry) items.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        RoundedImageView image;
        View view = convertView;
        // Any mode other than 0 and 1 falls to the album card, which is what the two-argument
        // constructor's 2 selects.
        switch (mode) {
            case 0: {
                // A recycled view keeps its binding in the tag; the cast holds because one adapter
                // only ever builds this mode's layout.
                ImageCellBinding cell = view == null ? null : (ImageCellBinding) view.getTag();
                if (cell == null) {
                    view = inflater.inflate(R.layout.image_cell, parent, false);
                    // Children are looked up once per inflated view and kept in the tag, not on
                    // every bind.
                    cell = new ImageCellBinding((RelativeLayout) view, (FrameLayout) view.findViewById(R.id.frame), (RoundedImageView) view.findViewById(R.id.image));
                    view.setTag(cell);
                }
                image = cell.image;
                // Listeners are replaced on every bind because a recycled cell may now show
                // another entry.
                cell.frame.setOnClickListener(new ActionClickListener2(this, 2, entry));
                break;
            }
            case 1: {
                ThumbCellBinding cell = view == null ? null : (ThumbCellBinding) view.getTag();
                if (cell == null) {
                    view = inflater.inflate(R.layout.thumb_cell, parent, false);
                    cell = new ThumbCellBinding((RelativeLayout) view, (FrameLayout) view.findViewById(R.id.frame), (RoundedImageView) view.findViewById(R.id.image));
                    view.setTag(cell);
                }
                image = cell.image;
                cell.frame.setOnClickListener(new ActionClickListener2(this, 3, entry));
                break;
            }
            default: {
                ImageCardBinding card = view == null ? null : (ImageCardBinding) view.getTag();
                if (card == null) {
                    view = inflater.inflate(R.layout.image_card, parent, false);
                    card = new ImageCardBinding((RelativeLayout) view, (RoundedImageView) view.findViewById(R.id.image), (RelativeLayout) view.findViewById(R.id.container), (TextView) view.findViewById(R.id.title));
                    view.setTag(card);
                }
                image = card.image;
                // Album tile label: name Camera with count 12 gives "Camera (12)".
                card.title.setText(entry.name + " (" + entry.count + ")");
                // Albums pass the position rather than the entry; kind 4 is the picker branch.
                card.container.setOnClickListener(new ItemClickListener(this, position, 4));
                break;
            }
        }
        // For an album entry.path is its cover photo; centerCrop fills the rounded tile and cuts
        // off the overflow.
        Glide.with(context).load(new File(entry.path)).centerCrop().into(image);
        return view;
    }
}

/*
 * Holds the two image views of a row that StickerAdapter builds for any type other than 0, taking
 * the root view and both image views from a BinaryReader.
 */
package app.editor;

import app.util.BinaryReader;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerItemHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView selectIcon;

    public StickerItemHolder(BinaryReader binaryReader) {
        super((RelativeLayout) binaryReader.source);
        this.thumbnail = (ImageView) binaryReader.scratch;
        this.selectIcon = (ImageView) binaryReader.state;
    }
}

/*
 * Click handler for one sticker tile in the editor's sticker list. It decodes the sticker file at
 * the clicked position, deselects the current sticker, adds a new 300 by 300 StickerView with that
 * bitmap to the main editor layout, and makes it the activity's activeSticker. The tile's
 * background changes to its pressed image, and a BackgroundRunnable is posted 150 ms later.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import app.adapters.BackgroundRunnable;
import app.mlkit.vision.MultiTypeAdapter;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;
import sticker.StickerView;

public final class StickerClickListener implements View.OnClickListener {
    public final EditorItemAdapter adapter;
    public final int position;
    public final StickerViewHolder viewHolder;

    public StickerClickListener(EditorItemAdapter adapter, int position, StickerViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        final EditorItemAdapter adapter = this.adapter;
        final EditorActivity editorActivity = adapter.activity;
        // Items are file paths, and position is fixed when the listener is created, so it must
        // still match the list at click time.
        String str = (String) adapter.items.get(this.position);
        Bitmap bitmap = BitmapFactory.decodeFile(str.toString());
        editorActivity.deselectSticker();
        editorActivity.activeSticker = new StickerView(editorActivity, new MultiTypeAdapter(13, editorActivity));
        editorActivity.activeSticker.setImageBitmap(bitmap);
        // The size is in pixels, not dp, so the sticker's size on screen changes with screen
        // density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 300);
        editorActivity.activeSticker.setLayoutParams(layoutParams);
        editorActivity.binding.maineditorLayout.addView(editorActivity.activeSticker);
        editorActivity.activeSticker.bringToFront();
        final StickerViewHolder stickerViewHolder = this.viewHolder;
        stickerViewHolder.stickerBackground.setImageResource(R.drawable.sticker_adapter_iv_press);
        // new Handler() uses the current thread's looper, so when this click runs on the UI thread
        // the delayed runnable runs there too.
        new Handler().postDelayed(new BackgroundRunnable(adapter, 5, stickerViewHolder), 150);
    }
}

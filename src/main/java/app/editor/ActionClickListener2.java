/*
 * Dispatches a click to one of three behaviours chosen by the action code given at construction,
 * and casts target and payload to the types that code expects. Action 0 makes a text sticker in
 * the editor the selected one and switches the editor's panels to text editing. It also syncs the
 * font list and colour picker to that sticker. Action 1 deletes a list of photo files, asks the
 * media scanner to rescan each path, then restarts the photo screen. Action 2 and any other code
 * pass an image entry to the picker screen through the adapter's listener.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bodyedit.transform.ImageEntry;
import app.bodyedit.transform.ImageAdapter;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 2 and any unlisted code take the same path.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                final EditorActivity host = (EditorActivity) target;
                final TextStickerView stickerView = (TextStickerView) payload;

                // The static selection is set before the reads at the font and colour steps below,
                // because those reads go through it rather than through the local variable.
                EditorActivity.selectedStickerView = stickerView;
                stickerView.bringToFront();

                host.deselectSticker();

                host.binding.stickerLayout.setVisibility(View.GONE);
                host.binding.seekbarLayout.setVisibility(View.VISIBLE);
                host.binding.fontlay.setVisibility(View.VISIBLE);
                host.binding.textstickerBtn.setImageResource(R.drawable.text_press);
                host.hideStickerControls();

                // Stores the sticker's font index where EditorItemAdapter in font mode compares it
                // with each row's position. The notify that follows then redraws the highlight on
                // that font's row.
                host.unusedCounter = EditorActivity.selectedStickerView.getfontstyleposition();
                host.typefaceAdapter.notifyDataSetChanged();

                int pos = host.unusedCounter;
                // A negative index such as -1 gives no row to scroll to, so scrolling is skipped.
                if (pos > -1) {
                    // smooth scroll the font list to the sticker's font
                    RecyclerView rv = host.binding.typefaceView;
                    rv.smoothScrollToPosition(pos);
                }

                host.binding.colorHpicker.setSelection(EditorActivity.selectedStickerView.getColorposition());
                host.deselectSticker();
                host.binding.stickerLayout.setVisibility(View.GONE);
                host.binding.seekbarLayout.setVisibility(View.VISIBLE);
                host.binding.bgimgLayout.setVisibility(View.GONE);
                host.binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
                return;
            }
            case 1: {
                final MyPhotoActivity host2 = (MyPhotoActivity) target;
                final ArrayList photos = (ArrayList) payload;

                int currentIndex = MyPhotoActivity.DEFAULT_POSITION;
                for (int i = 0; i < photos.size(); i++) {
                    File file = new File((String) photos.get(i));
                    // Paths whose file no longer exists are skipped, so a stale entry neither
                    // fails nor starts a scan.
                    if (file.exists()) {
                        file.delete();
                        // One scan is requested per deleted path so the media store can drop its
                        // record. Each completion is reported to MediaScanListener.
                        MediaScannerConnection.scanFile(
                                host2, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
                    }
                }

                // Finishing and restarting with the same intent rebuilds the photo screen from
                // scratch. The zero transitions on both sides suppress the close and open
                // animations, so the reload looks in place.
                host2.finish();
                host2.overridePendingTransition(0, 0);
                host2.startActivity(host2.getIntent());
                host2.overridePendingTransition(0, 0);
                return;
            }
            case 2: {
                final ImageAdapter adapter = (ImageAdapter) target;
                final ImageEntry entry = (ImageEntry) payload;
                // With no listener attached, the click does nothing.
                if (adapter.listener != null) {
                    ((PickImageActivity) adapter.listener).addImage(entry);
                    return;
                }
                return;
            }
            // Behaves like action 2, so any unlisted code also adds the entry.
            default: {
                final ImageAdapter adapter2 = (ImageAdapter) target;
                final ImageEntry entry2 = (ImageEntry) payload;
                if (adapter2.listener != null) {
                    ((PickImageActivity) adapter2.listener).addImage(entry2);
                    return;
                }
            }
        }
    }
}

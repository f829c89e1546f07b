package app.adapters;

import app.editor.EditorItemAdapter;
import app.editor.EraseView;
import app.editor.StickerViewHolder;

import com.mitero.manmuscleeditorslimbody.R;

/**
 * Delayed/background task shared by several screens; kind picks the branch and the types of owner
 * and arg. Kind 5: ends the press effect of an editor sticker cell (StickerClickListener). Kind 6
 * belongs to the erase screen (FloodFillTask).
 */
public final class BackgroundRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public BackgroundRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                // Back to the cell's unpressed frame.
                ((StickerViewHolder) arg).stickerBackground.setImageDrawable(((EditorItemAdapter) owner).activity.getDrawable(R.drawable.sticker_adapter_iv_unpress));
                return;
            case 6:
                // Saves the erase step named arg to filesDir/step (FloodFillTask, EraseView).
                ((EraseView) owner).saveStep((String) arg);
                return;
            default:
                return;
        }
    }
}

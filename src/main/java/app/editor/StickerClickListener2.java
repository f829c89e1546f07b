/*
 * Handles the two buttons of a text sticker: mode 0 removes the sticker from its RelativeLayout
 * parent and resets the editor's text controls, and any other mode reopens the text dialog for
 * editing.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;

public final class StickerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final TextStickerView sticker;

    public StickerClickListener2(TextStickerView textStickerView, int i) {
        this.mode = i;
        this.sticker = textStickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        TextStickerView textStickerView = this.sticker;
        switch (i) {
            case 0: {
                RelativeLayout relativeLayout = (RelativeLayout) textStickerView.getParent();
                // parentLayout is set here because the removeView two lines down goes through it.
                textStickerView.parentLayout = relativeLayout;
                // The parent's click runs while the sticker is still attached.
                relativeLayout.performClick();
                textStickerView.parentLayout.removeView(textStickerView.self);
                Bitmap bitmap = EditorActivity.sourceBitmap;
                EditorActivity editorActivity = textStickerView.editor;
                // deselectSticker is called after the view is already out of the layout.
                editorActivity.deselectSticker();
                // With the sticker gone, every text panel is hidden and the text
                // button returns to its unpressed image.
                editorActivity.binding.seekbarLayout.setVisibility(View.GONE);
                editorActivity.binding.stickerLayout.setVisibility(View.GONE);
                editorActivity.hideStickerControls();
                editorActivity.binding.fontlay.setVisibility(View.GONE);
                editorActivity.binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
                return;
            }
            default: {
                EditorActivity editorActivity = textStickerView.editor;
                // The flag is set before showTextDialog runs, so it is already true while the
                // dialog is set up.
                editorActivity.isEditingText = true;
                editorActivity.showTextDialog();
                return;
            }
        }
    }
}

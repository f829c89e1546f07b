/*
 * Editor-action listener that reads TextStickerView.DEFAULT_FLAG and returns false, so it never
 * consumes the action.
 */
package app.editor;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int flag = TextStickerView.DEFAULT_FLAG;
        return false;
    }
}

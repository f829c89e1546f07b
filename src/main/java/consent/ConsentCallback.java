package consent;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Methods.ColorSlider;

/**
 * Colour-slider listener; kind picks the screen. Kind 12 (EditorActivity) colours the selected text
 * sticker with the picked colour and records its position in the colour list.
 */
public final class ConsentCallback implements ColorSlider.OnColorSelectedListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorSelected(int position, int color) {
        switch (kind) {
            case 12:
                // No selected text sticker: the pick only moves the slider's mark.
                if (EditorActivity.selectedStickerView != null) {
                    // -1 comes from the hue bar, which has no list position to keep.
                    if (position >= 0) {
                        EditorActivity.selectedStickerView.setColorposition(position);
                    }
                    EditorActivity.selectedStickerView.setColorText(color);
                }
                return;
            default:
                return;
        }
    }
}

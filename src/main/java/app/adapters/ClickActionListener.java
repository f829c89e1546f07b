package app.adapters;

import android.view.View;

import sticker.StickerView;

/**
 * Click listener; kind picks the role. Kind 2 serves a sticker.StickerView's buttons: the close
 * button dismisses the sticker through its callback, the flip button mirrors the image left to
 * right.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        StickerView sticker = (StickerView) target;
        if (view == sticker.closeButton) {
            sticker.listener.onStickerDismissed(sticker);
        } else if (view == sticker.flipButton) {
            sticker.stickerImage.setScaleX(-sticker.stickerImage.getScaleX());
        }
    }
}

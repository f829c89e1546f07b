/*
 * Notifies a listener when a sticker is selected or dismissed.
 */
package sticker;

public interface StickerCallback {
    void onStickerSelected(StickerView sticker);

    void onStickerDismissed(StickerView sticker);
}

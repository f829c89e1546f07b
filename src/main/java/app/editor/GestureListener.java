/*
 * Routes GestureDetector callbacks by a mode number chosen at construction. Mode 0 changes only
 * double taps: it takes the target as a StickerDragListener, turns that sticker's text field from
 * an editor back into a selected, clickable label, and clears the text when it is still one of
 * four placeholder prompts. Mode 1 claims each down event and returns false from its tap
 * callbacks. Every callback not overridden for a mode falls through to the base class.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    /**
     * Read only in mode 0, where it must be a StickerDragListener or the cast throws.
     */
    public final Object target;

    public GestureListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                StickerDragListener stickerDragListener = (StickerDragListener) this.target;
                // Focus and the cursor are switched off so the field no longer takes keyboard
                // input, while it stays clickable and selected.
                stickerDragListener.view.textView.setFocusable(false);
                TextStickerView textStickerView = stickerDragListener.view;
                textStickerView.textView.setFocusableInTouchMode(false);
                textStickerView.textView.setClickable(true);
                textStickerView.textView.setSelected(true);
                textStickerView.textView.setCursorVisible(false);
                // Only an exact, case-sensitive match against one of the placeholders clears the
                // text; text the user typed is left as it is.
                if (textStickerView.textView.getText().toString().equals("Double Tap To Enter His Name")) {
                    textStickerView.textView.setText("");
                    return false;
                } else if (textStickerView.textView.getText().toString().equals("Double Tap To Enter Text")) {
                    textStickerView.textView.setText("");
                    return false;
                } else if (textStickerView.textView.getText().toString().equals("Double Tap To Enter Her Name")) {
                    textStickerView.textView.setText("");
                    return false;
                } else if (!textStickerView.textView.getText().toString().equals("Double Tap To Enter Name")) {
                    return false;
                } else {
                    textStickerView.textView.setText("");
                    return false;
                }
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 1:
                return false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Mode 1 returns true for the down event, which GestureDetector passes back as the
                // result of its onTouchEvent for that event.
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}

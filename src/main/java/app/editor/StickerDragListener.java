/*
 * Touch handler on a text sticker's text view that lets the sticker be dragged inside its parent.
 * Every touch first clears the editor's sticker selection and hides its seek bar and sticker
 * panels. On press it shows the sticker's controls and records the finger's offset from the
 * sticker's margins. On move it sets new margins from the raw finger position minus that offset.
 * Unless the text has focus, each event then goes to a gesture detector.
 */
package app.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;

public final class StickerDragListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final TextStickerView view;

    public StickerDragListener(TextStickerView textStickerView) {
        this.view = textStickerView;
        this.gestureDetector = new GestureDetector(textStickerView.context, new GestureListener(0, this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextStickerView textStickerView = this.view;
        textStickerView.editor.deselectSticker();
        EditorActivity editorActivity = textStickerView.editor;
        editorActivity.binding.seekbarLayout.setVisibility(View.GONE);
        editorActivity.binding.stickerLayout.setVisibility(View.GONE);
        TextStickerView textStickerView2 = textStickerView.self;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textStickerView2.getLayoutParams();
        // While the text view has focus, the touch is left to it and the sticker does not move,
        // though the panels above are already hidden.
        if (textStickerView.textView.isFocused()) {
            return false;
        }
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Other actions only redraw and go to the gesture
        // detector.
        if (action == 0) {
            textStickerView2.performClick();
            // The tag is the Integer set by setnum, and only 2 shows the close button. A missing
            // tag makes this unboxing throw.
            switch (((Integer) textStickerView.textView.getTag()).intValue()) {
                case 2 /*2*/:
                    textStickerView.closeButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    textStickerView.closeButton.setVisibility(View.GONE);
                    break;
            }
            textStickerView.rotateButton.setVisibility(View.VISIBLE);
            textStickerView.zoomButton.setVisibility(View.VISIBLE);
            textStickerView.outlineRing.setVisibility(View.VISIBLE);
            ImageView imageView = textStickerView.editTextButton;
            imageView.setVisibility(View.VISIBLE);
            // Example: a press at raw x 400 with leftMargin 150 gives an offset of 250, so a move
            // to 460 sets leftMargin to 210.
            textStickerView.touchOffsetX = (int) (motionEvent.getRawX() - ((float) layoutParams.leftMargin));
            textStickerView.touchOffsetY = (int) (motionEvent.getRawY() - ((float) layoutParams.topMargin));
        } else if (action == 2) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            textStickerView.parentLayout = (RelativeLayout) textStickerView.getParent();
            // Keep at least a third of the sticker inside the parent
            if (rawX - textStickerView.touchOffsetX > (-(textStickerView2.getWidth() * 2)) / 3) {
                if (rawX - textStickerView.touchOffsetX < textStickerView.parentLayout.getWidth() - (textStickerView2.getWidth() / 3)) {
                    layoutParams.leftMargin = rawX - textStickerView.touchOffsetX;
                }
            }
            if (rawY - textStickerView.touchOffsetY > (-(textStickerView2.getHeight() * 2)) / 3) {
                if (rawY - textStickerView.touchOffsetY < textStickerView.parentLayout.getHeight() - (textStickerView2.getHeight() / 3)) {
                    layoutParams.topMargin = rawY - textStickerView.touchOffsetY;
                }
            }
            layoutParams.rightMargin = -1000;
            layoutParams.bottomMargin = -1000;
            textStickerView2.setLayoutParams(layoutParams);
        }
        textStickerView2.invalidate();
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}

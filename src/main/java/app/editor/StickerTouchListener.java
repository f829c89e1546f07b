/*
 * Drives the resize and rotate handles of a text sticker by touch. ACTION_DOWN stores the start
 * touch, size, margins or rotation in fields of the TextStickerView, and each move computes the
 * new size and margins, or the new rotation, from those values. Both handles reuse touchOffsetX
 * and touchOffsetY and reset them on their own down. Every event is consumed, and resizeText and
 * invalidate run on the text each time.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mitero.manmuscleeditorslimbody.Text_sticker.ResizeTextView;

public final class StickerTouchListener implements View.OnTouchListener {
    public final int mode;
    public final TextStickerView sticker;

    public StickerTouchListener(TextStickerView textStickerView, int i) {
        this.mode = i;
        this.sticker = textStickerView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int currentMode = this.mode;
        TextStickerView textStickerView = this.sticker;
        switch (currentMode) {
            case 0: {
                // resize handle
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                View stickerView = textStickerView.self;
                ViewGroup.LayoutParams layoutParams = stickerView.getLayoutParams();
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                int action = motionEvent.getAction();
                // Action codes: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL and
                // 6 ACTION_POINTER_UP.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            // Angle of the drag from the down point, in degrees, moved from the
                            // range of atan2 into 0 to 360.
                            float degrees = (float) Math.toDegrees(Math.atan2(rawY - textStickerView.touchOffsetY, rawX - textStickerView.touchOffsetX));
                            float angle = degrees < 0.0f ? degrees + 360.0f : degrees;
                            int deltaX = rawX - textStickerView.touchOffsetX;
                            int deltaY = rawY - textStickerView.touchOffsetY;
                            int deltaYSquared = deltaY * deltaY;
                            double distance = Math.sqrt((deltaX * deltaX) + deltaYSquared);
                            // Subtracting the sticker's rotation expresses the drag in the
                            // sticker's own axes: cos is the drag along its width and sin along
                            // its height, both cut to whole pixels.
                            double radians = Math.toRadians(angle - stickerView.getRotation());
                            int cos = (int) (Math.cos(radians) * distance);
                            int sin = (int) (Math.sin(radians) * distance);
                            // The size grows by twice the drag while the margin moves back by one
                            // drag, so the box stays centred; a start width of 300 and a 50 pixel
                            // drag to the right at rotation 0 give width 400 and a left margin 50
                            // smaller.
                            int newWidth = cos * 2 + textStickerView.anchorY;
                            int newHeight = sin * 2 + textStickerView.anchorX;
                            // Each axis changes only when its new size exceeds 150 pixels;
                            // otherwise it keeps its current value.
                            if (newWidth > 150) {
                                relativeParams.width = newWidth;
                                relativeParams.leftMargin = (int) (textStickerView.scaleX - cos);
                            }
                            if (newHeight > 150) {
                                relativeParams.height = newHeight;
                                relativeParams.topMargin = (int) (textStickerView.scaleY - sin);
                            }
                            stickerView.setLayoutParams(relativeParams);
                            stickerView.invalidate();
                        } else if (action == 3 || action == 6) {
                            // Cancel and pointer-up, like up just below, end the drag with a long
                            // click on the sticker view.
                            stickerView.performLongClick();
                        }
                    } else {
                        stickerView.performLongClick();
                    }
                } else {
                    textStickerView.touchOffsetX = rawX;
                    textStickerView.touchOffsetY = rawY;
                    // The start width goes into anchorY and the start height into anchorX.
                    textStickerView.anchorY = stickerView.getWidth();
                    textStickerView.anchorX = stickerView.getHeight();
                    stickerView.getLocationOnScreen(new int[2]);
                    textStickerView.scaleX = relativeParams.leftMargin;
                    textStickerView.scaleY = relativeParams.topMargin;
                }
                stickerView.invalidate();
                ResizeTextView resizeTextView = textStickerView.textView;
                resizeTextView.resizeText();
                resizeTextView.invalidate();
                textStickerView.invalidate();
                return true;
            }
            default: {
                // rotate handle
                View stickerView = textStickerView.self;
                ViewGroup.LayoutParams layoutParams = stickerView.getLayoutParams();
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
                RelativeLayout relativeLayout = (RelativeLayout) textStickerView.getParent();
                textStickerView.parentLayout = relativeLayout;
                int[] location = new int[2];
                relativeLayout.getLocationOnScreen(location);
                // The touch is taken relative to the parent layout, the same frame as the margins
                // used for the pivot.
                int touchX = ((int) motionEvent.getRawX()) - location[0];
                int touchY = ((int) motionEvent.getRawY()) - location[1];
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 2) {
                        int deltaY = textStickerView.pivotY - touchY;
                        // Start angle minus current angle, both measured with y pointing up, so a
                        // clockwise drag gives positive degrees; a start vector of (100, 0) and a
                        // touch 100 pixels straight below the pivot give 0 minus -90, that is 90.
                        int degrees = (int) (Math.toDegrees(Math.atan2(textStickerView.touchOffsetY, textStickerView.touchOffsetX)) - Math.toDegrees(Math.atan2(deltaY, touchX - textStickerView.pivotX)));
                        stickerView.setLayerType(2, null);
                        // Added to the rotation at the down; Java's % keeps the sign, so the
                        // result lies between -360 and 360.
                        stickerView.setRotation((textStickerView.rotationAngle + degrees) % 360.0f);
                    }
                } else {
                    textStickerView.rotationAngle = stickerView.getRotation();
                    // The pivot is the margin plus half of this TextStickerView's own width and
                    // height.
                    textStickerView.pivotX = relativeParams.leftMargin + (textStickerView.getWidth() / 2);
                    textStickerView.pivotY = relativeParams.topMargin + (textStickerView.getHeight() / 2);
                    textStickerView.touchOffsetX = touchX - textStickerView.pivotX;
                    textStickerView.touchOffsetY = textStickerView.pivotY - touchY;
                }
                stickerView.invalidate();
                ResizeTextView resizeTextView = textStickerView.textView;
                resizeTextView.invalidate();
                resizeTextView.resizeText();
                return true;
            }
        }
    }
}

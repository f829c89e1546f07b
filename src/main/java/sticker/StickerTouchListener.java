/*
 * Turns touches on a sticker's image and handles into moves, edge resizes, aspect-keeping zooms
 * and rotations, chosen by the mode fixed at construction. Every mode works on the same
 * StickerView, changing its layout-param margins and sizes or its rotation. On ACTION_DOWN a mode
 * saves start coordinates, sizes and margins into the sticker's public fields; on ACTION_MOVE it
 * measures the drag against them, so a move relies on its preceding down. dragOffsetX and
 * dragOffsetY mean different things per mode: a touch-to-margin offset when moving, the start
 * point when zooming, and the start vector when rotating.
 */
package sticker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class StickerTouchListener implements View.OnTouchListener {
    /**
     * Which gesture this listener drives; StickerView passes 0 for the image, 1-4 for the top,
     * bottom, left and right handles, 5 for zoom and 6 for rotate.
     */
    public final int mode;
    public final StickerView sticker;

    public StickerTouchListener(StickerView bestStickerView, int mode) {
        this.mode = mode;
        this.sticker = bestStickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Any unmatched mode, including 6, falls to default and rotates; placing case 5 after
        // default does not change which case matches.
        switch (this.mode) {
            case 0: {
                //////////////Move
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                int x2;
                // Masking with 255 strips the pointer index, so multi-touch actions still compare
                // as plain codes: 2 is ACTION_MOVE and 0 is ACTION_DOWN.
                switch (event.getAction() & 255) {
                    case 2:
                        x2 = (int) event.getRawX();
                        int y2 = (int) event.getRawY();
                        this.sticker.parentLayout = (RelativeLayout) this.sticker.getParent();
                        // Any exception in this block is caught and ignored, so the event simply
                        // ends there.
                        try {
                            // A new left margin is taken only while at least a third of the
                            // sticker stays inside the parent. For a 300-wide sticker, that is
                            // strictly between -200 and the parent width minus 100. Each axis is
                            // checked on its own, so a drag can still slide along one axis while
                            // the other is held.
                            if (x2 - this.sticker.dragOffsetX > (-(this.sticker.self.getWidth() * 2 / 3)) && (x2 - this.sticker.dragOffsetX) < this.sticker.parentLayout.getWidth() - (this.sticker.self.getWidth() / 3)) {
                                layoutParams.leftMargin = x2 - this.sticker.dragOffsetX;
                            }
                            if (y2 - this.sticker.dragOffsetY > (-(this.sticker.self.getHeight() * 2 / 3)) && (y2 - this.sticker.dragOffsetY) < this.sticker.parentLayout.getHeight() - (this.sticker.self.getHeight() / 3)) {
                                layoutParams.topMargin = y2 - this.sticker.dragOffsetY;
                            }
                            // Large negative far-side margins widen the space RelativeLayout
                            // measures against, so the sticker is not shrunk as it nears the
                            // parent's right or bottom edge.
                            layoutParams.rightMargin = -1000;
                            layoutParams.bottomMargin = -1000;
                            this.sticker.self.setLayoutParams(layoutParams);
                            this.sticker.self.invalidate();
                        } catch (Exception e) {
                        }
                        break;
                    case 0:

                        // A down selects the sticker, shows its controls and stores how far the
                        // finger sits from the current margins, so later moves keep that grip
                        // point under the finger.
                        this.sticker.listener.onStickerSelected(this.sticker);
                        this.sticker.self.performClick();

                        this.sticker.showControls();
                        this.sticker.dragOffsetX = (int) (event.getRawX() - ((float) layoutParams.leftMargin));
                        this.sticker.dragOffsetY = (int) (event.getRawY() - ((float) layoutParams.topMargin));
                        break;
                }


                this.sticker.self.invalidate();
                // Returning false leaves the event unconsumed, so the image view's own touch
                // handling still receives it.
                return false;
            }
            // Top-edge resize. Raw coordinates are negated so an upward drag reads as a positive
            // change. Unrotated, dragging up 40 px from a 300 px height gives resized_height 40, a
            // height of 300+80-40 = 340 and a top margin 40 smaller, so the bottom edge stays put.
            case 1: {
                ////////////top scale
                int x1 = -((int) event.getRawX());
                int y1 = -((int) event.getRawY());
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                switch (event.getAction()) {
                    // Down records the start point, size and all four margins that later moves
                    // measure against.
                    case 0:
                        this.sticker.self.invalidate();
                        this.sticker.startRawX = x1;
                        this.sticker.startRawY = y1;
                        this.sticker.startWidth = this.sticker.self.getWidth();
                        this.sticker.startHeight = this.sticker.self.getHeight();
                        this.sticker.self.getLocationOnScreen(new int[2]);
                        this.sticker.savedLeftMargin = layoutParams1.leftMargin;
                        this.sticker.savedTopMargin = layoutParams1.topMargin;
                        this.sticker.savedRightMargin = layoutParams1.rightMargin;
                        this.sticker.savedBottomMargin = layoutParams1.bottomMargin;
                        break;
                    case 2:

                        // The drag is split along the sticker's rotated axes: take the drag angle
                        // minus the view rotation, then use cosine for the width axis and sine for
                        // the height axis, scaled by the drag length.
                        float angleDiff = (float) Math.toDegrees(Math.atan2(y1 - sticker.startRawY, x1 - sticker.startRawX));
                        if (angleDiff < 0) {
                            angleDiff += 360.0f;
                        }
                        int xDiff = x1 - this.sticker.startRawX;
                        int yDiff = y1 - this.sticker.startRawY;
                        double diff = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                        int resized_width = (int) (Math.cos(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        int resized_height = (int) (Math.sin(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        // The resize applies only while the start height plus twice the projection
                        // exceeds 150; the height actually set is the start height plus the
                        // projection once.
                        if (this.sticker.startHeight + (resized_height * 2) > 150) {
                            layoutParams1.height = (this.sticker.startHeight + (resized_height * 2)) - resized_height;
                            layoutParams1.topMargin = this.sticker.savedTopMargin - resized_height;
                            layoutParams1.bottomMargin = this.sticker.savedBottomMargin;
                        }

                        this.sticker.self.setLayoutParams(layoutParams1);
                        this.sticker.self.performLongClick();
                        break;
                }

                // Returning true consumes the event, so this handle receives the rest of the
                // gesture.
                return true;
            }
            // Bottom-edge resize with un-negated coordinates, so dragging down grows the height.
            // Margins are left alone, keeping the top edge fixed. Unrotated, a 40 px downward drag
            // turns 300 into 340.
            case 2: { ///////////bottom scaling
                int x12 = (int) event.getRawX();
                int y12 = (int) event.getRawY();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                switch (event.getAction()) {
                    case 0:
                        this.sticker.self.invalidate();
                        this.sticker.startRawX = x12;
                        this.sticker.startRawY = y12;
                        this.sticker.startWidth = this.sticker.self.getWidth();
                        this.sticker.startHeight = this.sticker.self.getHeight();
                        this.sticker.self.getLocationOnScreen(new int[2]);
                        this.sticker.savedLeftMargin = layoutParams2.leftMargin;
                        this.sticker.savedTopMargin = layoutParams2.topMargin;
                        this.sticker.savedRightMargin = layoutParams2.rightMargin;
                        this.sticker.savedBottomMargin = layoutParams2.bottomMargin;
                        break;
                    case 2:

                        float angleDiff = (float) Math.toDegrees(Math.atan2(y12 - sticker.startRawY, x12 - sticker.startRawX));
                        if (angleDiff < 0) {
                            angleDiff += 360.0f;
                        }
                        int xDiff = x12 - this.sticker.startRawX;
                        int yDiff = y12 - this.sticker.startRawY;
                        double diff = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                        int resized_width = (int) (Math.cos(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        int resized_height = (int) (Math.sin(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);


                        if (this.sticker.startHeight + (2 * resized_height) > 150) {
                            layoutParams2.height = (this.sticker.startHeight + (2 * resized_height)) - resized_height;

                        }

                        this.sticker.self.setLayoutParams(layoutParams2);
                        this.sticker.self.performLongClick();
                        break;
                }

                return true;
            }
            // Left-edge resize. Negated coordinates make a leftward drag positive. The width grows
            // by the projection on the rotated x axis, and the left margin shrinks by the same
            // amount, keeping the right edge fixed. Unrotated, a 30 px drag left turns width 300
            // into 330 and leftMargin 50 into 20.
            case 3: {
                ///////////left scaling
                int x13 = -((int) event.getRawX());
                int y13 = -((int) event.getRawY());
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                switch (event.getAction()) {
                    case 0:
                        this.sticker.self.invalidate();
                        this.sticker.startRawX = x13;
                        this.sticker.startRawY = y13;
                        this.sticker.startWidth = this.sticker.self.getWidth();
                        this.sticker.startHeight = this.sticker.self.getHeight();
                        this.sticker.self.getLocationOnScreen(new int[2]);
                        this.sticker.savedLeftMargin = layoutParams3.leftMargin;
                        this.sticker.savedTopMargin = layoutParams3.topMargin;
                        this.sticker.savedRightMargin = layoutParams3.rightMargin;
                        this.sticker.savedBottomMargin = layoutParams3.bottomMargin;
                        break;
                    case 2:

                        float angleDiff = (float) Math.toDegrees(Math.atan2(y13 - sticker.startRawY, x13 - sticker.startRawX));
                        if (angleDiff < 0) {
                            angleDiff += 360.0f;
                        }
                        int xDiff = x13 - this.sticker.startRawX;
                        int yDiff = y13 - this.sticker.startRawY;
                        double diff = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                        int resized_width = (int) (Math.cos(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        double resized_height = Math.sqrt((resized_width * resized_width) + (yDiff * yDiff));
                        double xy_check_scale = Math.sin(Math.toRadians(angleDiff - this.sticker.self.getRotation()));

                        if (this.sticker.startWidth + (resized_width * 2) > 150) {
                            layoutParams3.width = (this.sticker.startWidth + (resized_width * 2)) - resized_width;
                            layoutParams3.leftMargin = this.sticker.savedLeftMargin - resized_width;
                            layoutParams3.rightMargin = this.sticker.savedRightMargin;
                        }


                        this.sticker.self.setLayoutParams(layoutParams3);
                        this.sticker.self.performLongClick();
                        break;
                }

                return true;
            }
            // Right-edge resize: a rightward drag adds its rotated x projection to the width, and
            // the margins stay, so the left edge holds still.
            case 4: {   ///////////right scaling
                int x14 = (int) event.getRawX();
                int y14 = (int) event.getRawY();
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                switch (event.getAction()) {
                    case 0:
                        this.sticker.self.invalidate();
                        this.sticker.startRawX = x14;
                        this.sticker.startRawY = y14;
                        this.sticker.startWidth = this.sticker.self.getWidth();
                        this.sticker.startHeight = this.sticker.self.getHeight();
                        this.sticker.self.getLocationOnScreen(new int[2]);
                        this.sticker.savedLeftMargin = layoutParams4.leftMargin;
                        this.sticker.savedTopMargin = layoutParams4.topMargin;
                        this.sticker.savedRightMargin = layoutParams4.rightMargin;
                        this.sticker.savedBottomMargin = layoutParams4.bottomMargin;
                        break;
                    case 2:

                        float angleDiff = (float) Math.toDegrees(Math.atan2(y14 - sticker.startRawY, x14 - sticker.startRawX));
                        if (angleDiff < 0) {
                            angleDiff += 360.0f;
                        }
                        int xDiff = x14 - this.sticker.startRawX;
                        int yDiff = y14 - this.sticker.startRawY;
                        double diff = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                        int resized_width = (int) (Math.cos(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        double resized_height = Math.sqrt((resized_width * resized_width) + (yDiff * yDiff));
                        double xy_check_scale = Math.sin(Math.toRadians(angleDiff - this.sticker.self.getRotation()));
                        if (this.sticker.startWidth + (resized_width * 2) > 150) {
                            layoutParams4.width = (this.sticker.startWidth + (resized_width * 2)) - resized_width;
                        }

                        this.sticker.self.setLayoutParams(layoutParams4);
                        this.sticker.self.invalidate();
                        break;
                }

                return true;
            }
            // Rotates about the sticker's center, with touch points taken relative to the parent
            // so they share a frame with the margins.
            default: {
                /////////rotate
                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                this.sticker.parentLayout = (RelativeLayout) this.sticker.getParent();
                int[] location = new int[2];
                this.sticker.parentLayout.getLocationOnScreen(location);
                int touchX = ((int) event.getRawX()) - location[0];
                int touchY = ((int) event.getRawY()) - location[1];
                switch (event.getAction()) {
                    case 0:
                        // Down saves the current rotation and the center (the margins plus half
                        // the size). It also saves the vector from center to finger, with y
                        // flipped so that up is positive for atan2.
                        this.sticker.startRotation = this.sticker.self.getRotation();
                        this.sticker.centerX = layoutParams5.leftMargin + (this.sticker.getWidth() / 2);
                        this.sticker.centerY = layoutParams5.topMargin + (this.sticker.getHeight() / 2);
                        this.sticker.dragOffsetX = touchX - this.sticker.centerX;
                        this.sticker.dragOffsetY = this.sticker.centerY - touchY;
                        float dx33 = sticker.startLeftMargin + (sticker.originalWidth * 0.5f);
                        float dy33 = sticker.startTopMargin + (sticker.originalHeight * 0.5f);
                        float minx = touchX - dx33;
                        float miny = touchY - dy33;
                        float m = (float) Math.sqrt(minx * minx + miny * miny);
                        break;
                    case 2:
                        // The turn is the start vector's angle minus the current one. Because y is
                        // flipped, a clockwise finger motion gives a positive value, which
                        // setRotation also treats as clockwise. Starting right of the center and
                        // moving to directly below it gives 0 - (-90) = 90 degrees. The int cast
                        // drops fractions, and negative values wrap into 0-359.
                        int angleDiff = (int) (Math.toDegrees(Math.atan2(this.sticker.dragOffsetY, this.sticker.dragOffsetX)) - Math.toDegrees(Math.atan2(this.sticker.centerY - touchY, touchX - this.sticker.centerX)));
                        if (angleDiff < 0) {
                            angleDiff += 360;
                        }
                        // Layer type 2 is a hardware layer, set before the rotation is applied.
                        this.sticker.self.setLayerType(2, null);
                        // Adding to the rotation saved on down keeps each move relative to the
                        // gesture start rather than compounding; the modulo keeps the result under
                        // 360.
                        this.sticker.self.setRotation((this.sticker.startRotation + angleDiff) % 360.0f);
                        break;
                }
                this.sticker.self.invalidate();
                return true;
            }
            // Zoom from the corner handle, growing both sides about the center while keeping the
            // width-to-height ratio the sticker had at touch down.
            case 5: {  ///////////for zooming image
                int x15 = (int) event.getRawX();
                int y15 = (int) event.getRawY();
                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.sticker.self.getLayoutParams();
                switch (event.getAction()) {
                    case 0:
                        // Here dragOffset holds the raw start point. Original and base sizes both
                        // start as the current size, and the start margins are saved for
                        // centering.
                        this.sticker.dragOffsetX = x15;
                        this.sticker.dragOffsetY = y15;
                        this.sticker.originalWidth = this.sticker.self.getWidth();
                        this.sticker.originalHeight = this.sticker.self.getHeight();
                        this.sticker.baseWidth = sticker.self.getWidth();
                        this.sticker.baseHeight = sticker.self.getHeight();
                        this.sticker.self.getLocationOnScreen(new int[2]);
                        this.sticker.startLeftMargin = layoutParams5.leftMargin;
                        this.sticker.startTopMargin = layoutParams5.topMargin;
                        break;
                    // Up, pointer-down and pointer-up all trigger the sticker's long-click.
                    case 1:
                    case 5:
                    case 6:
                        this.sticker.self.performLongClick();
                        break;
                    case 2:

                        float angleDiff = (float) Math.toDegrees(Math.atan2(y15 - this.sticker.dragOffsetY, x15 - this.sticker.dragOffsetX));
                        if (angleDiff < 0) {
                            angleDiff += 360.0f;
                        }
                        int xDiff = x15 - this.sticker.dragOffsetX;
                        int yDiff = y15 - this.sticker.dragOffsetY;
                        double diff = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                        int resized_width = (int) (Math.cos(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        int resized_height = (int) (Math.sin(Math.toRadians(angleDiff - this.sticker.self.getRotation())) * diff);
                        // Each side grows by twice its rotated projection because the sticker
                        // expands on both sides; the margins below move by one projection.
                        int scaled_height = sticker.originalHeight + (2 * resized_height);
                        int scaled_width = sticker.originalWidth + (2 * resized_width);
                        float ratio = (float) scaled_width / sticker.baseWidth;
                        float h_ratio = (float) scaled_height / sticker.baseHeight;
                        float ratio_x = scaled_width;
                        float ratio_y = scaled_height;
                        // keep the aspect ratio, following the larger of the two scale factors
                        if (ratio > h_ratio) {
                            ratio_y = ratio * sticker.baseHeight;
                        } else {
                            ratio_x = h_ratio * sticker.baseWidth;
                        }
                        // The side raised to match the ratio also shifts its margin by half the
                        // added length, so the box stays centered. From 300x300, projections of 20
                        // and 10 give 340x320. The width ratio wins, so the height becomes 340,
                        // and both margin shifts come to 20 (20+0 and 10+10).
                        float ratio_dx3 = (float) ((ratio_x - scaled_width) * 0.5);
                        float ratio_dy3 = (float) ((ratio_y - scaled_height) * 0.5);
                        int ratio_margin_x = (int) (resized_width + ratio_dx3);
                        int ratio_margin_y = (int) (resized_height + ratio_dy3);
                        int ratio_target_width = (int) ratio_x;
                        int ratio_target_height = (int) ratio_y;
                        // Width and height are gated at 150 separately, so one side can keep
                        // changing while the other stays put.
                        if (ratio_target_width > 150) {

                            layoutParams5.width = ratio_target_width;
                            layoutParams5.leftMargin = (int) (sticker.startLeftMargin - ratio_margin_x);
                        }
                        if (ratio_target_height > 150) {
                            layoutParams5.height = ratio_target_height;
                            layoutParams5.topMargin = (int) (sticker.startTopMargin - ratio_margin_y);
                        }

                        this.sticker.self.setLayoutParams(layoutParams5);
                        this.sticker.self.invalidate();
                        break;
                }

                this.sticker.self.invalidate();
                this.sticker.invalidate();
                return true;
            }
        }
    }
}

/*
 * Handles every tap in the photo eraser screen. A single listener type covers them all, and the
 * action code picks the job. Code 0 serves the toolbar and tool buttons, and codes 1 to 6 serve
 * the buttons of the confirmation dialogs that code 0 opens. Tools exclude one another: turning
 * one on turns the others off, swaps their icons and hides their option panels. Eraser and restore
 * also reconfigure the shared erasePaint. Undo and redo move EditHistoryItem entries between the
 * activity's undoHistory and redoHistory lists. The dialog codes act on whatever dialog the
 * activity's progressDialog field holds when they fire.
 */
package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;
import com.mitero.manmuscleeditorslimbody.R;

import app.ui.ToolbarBinding;
import sticker.EditHistoryItem;

/**
 * Codes 1, 3, 4 and 6 only dismiss the dialog. Code 2 confirms a reset and code 5 dismisses and
 * finishes. Any code above 5 takes the dismiss-only default branch.
 */
public final class EraseButtonListener implements View.OnClickListener {
    /**
     * Set once per instance. Code 0 is the listener for the screen's own buttons, and the other
     * codes are attached to dialog buttons.
     */
    public final int action;
    public final EraseImgActivity activity;

    public EraseButtonListener(EraseImgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EraseImgActivity erase_img_activity = this.activity;
        int i = this.action;
        // Every case reads and writes fields of the activity directly, so the listener keeps no
        // state of its own apart from the action code.
        switch (i) {
            case 0:
                Bitmap source = EraseImgActivity.sourceBitmap;
                // Ignore repeated taps that arrive within 500 ms of the previous one.
                if (SystemClock.elapsedRealtime() - erase_img_activity.startTime >= 500 || !erase_img_activity.isZoomed) {
                    // isZoomed is only ever set to true here. The first accepted tap passes
                    // through the !isZoomed test, and from then on the 500 ms check alone decides.
                    // For example, taps at 0 ms, 300 ms and 900 ms: the second is dropped because
                    // 300 is less than 500, and the third passes because 900 is at least 500.
                    erase_img_activity.startTime = SystemClock.elapsedRealtime();
                    erase_img_activity.isZoomed = true;
                    ToolbarBinding toolbarBinding = erase_img_activity.binding;
                    if (view == toolbarBinding.backButton) {
                        // Back goes through the activity's back-press dispatcher, so any callback
                        // registered there runs instead of the screen simply closing.
                        erase_img_activity.getBackPressDispatcher().dispatchOnBackPressed();
                    } else if (view == toolbarBinding.undoButton) {
                        EraseView eraseOverlayView = erase_img_activity.eraseHelper;
                        EraseImgActivity eraseImgActivity = eraseOverlayView.undoActivity;
                        if (!eraseImgActivity.undoHistory.isEmpty()) {
                            // Moves the newest undo entry to the end of redoHistory, so redo later
                            // restores entries in the reverse order they were undone. Nothing
                            // moves when undoHistory is empty, but the buttons are still refreshed
                            // below.
                            eraseImgActivity.redoHistory.add((EditHistoryItem) eraseImgActivity.undoHistory.remove(eraseImgActivity.undoHistory.size() - 1));
                            eraseOverlayView.refreshMask();
                            eraseOverlayView.invalidate();
                        }
                        EraseImgActivity eraseImgActivity2 = eraseOverlayView.activity;
                        ToolbarBinding toolbarBinding2 = eraseImgActivity2.binding;
                        // The lists are read through eraseHelper.activity here, while the entry
                        // was moved through eraseHelper.undoActivity above.
                        toolbarBinding2.undoButton.setEnabled(!eraseImgActivity2.undoHistory.isEmpty());
                        ToolbarBinding toolbarBinding3 = eraseImgActivity2.binding;
                        toolbarBinding3.redoButton.setEnabled(!eraseImgActivity2.redoHistory.isEmpty());
                        // An empty list gives a disabled button tinted with c4, and a non-empty
                        // list gives an enabled button tinted white. SRC_IN keeps the icon's shape
                        // and replaces its colour.
                        eraseImgActivity2.binding.undoButton.setColorFilter(eraseOverlayView.getResources().getColor(eraseImgActivity2.undoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                        eraseImgActivity2.binding.redoButton.setColorFilter(eraseOverlayView.getResources().getColor(eraseImgActivity2.redoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                    } else if (view == toolbarBinding.redoButton) {
                        EraseView eraseOverlayView2 = erase_img_activity.eraseHelper;
                        EraseImgActivity eraseImgActivity3 = eraseOverlayView2.undoActivity;
                        if (!eraseImgActivity3.redoHistory.isEmpty()) {
                            // Mirrors undo: the newest redo entry goes back onto the end of
                            // undoHistory, then the mask is refreshed and the view redrawn.
                            eraseImgActivity3.undoHistory.add((EditHistoryItem) eraseImgActivity3.redoHistory.remove(eraseImgActivity3.redoHistory.size() - 1));
                            eraseOverlayView2.refreshMask();
                            eraseOverlayView2.invalidate();
                        }
                        EraseImgActivity eraseImgActivity4 = eraseOverlayView2.activity;
                        ToolbarBinding toolbarBinding4 = eraseImgActivity4.binding;
                        toolbarBinding4.undoButton.setEnabled(!eraseImgActivity4.undoHistory.isEmpty());
                        ToolbarBinding toolbarBinding5 = eraseImgActivity4.binding;
                        toolbarBinding5.redoButton.setEnabled(!eraseImgActivity4.redoHistory.isEmpty());
                        eraseImgActivity4.binding.undoButton.setColorFilter(eraseOverlayView2.getResources().getColor(eraseImgActivity4.undoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                        eraseImgActivity4.binding.redoButton.setColorFilter(eraseOverlayView2.getResources().getColor(eraseImgActivity4.redoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                    } else {
                        if (view == toolbarBinding.doneButton) {
                            Bitmap bitmap = erase_img_activity.editedBitmap;
                            // A newly created bitmap of the same size and config has all pixels
                            // zero, so sameAs is true only when every pixel of editedBitmap has
                            // been erased to fully transparent. Each Done tap allocates this
                            // full-size comparison bitmap.
                            if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
                                // Each dialog gets a fresh inflated binding stored in toolbar,
                                // replacing the previous one, and a new Dialog stored in
                                // progressDialog. The listeners created below dismiss whatever
                                // progressDialog holds at click time.
                                erase_img_activity.toolbar = androidx.appcompat.widget.ThumbnailAdapter.inflate(erase_img_activity.getLayoutInflater());
                                erase_img_activity.progressDialog = new Dialog(erase_img_activity);
                                erase_img_activity.progressDialog.setContentView((LinearLayout) erase_img_activity.toolbar.root);
                                erase_img_activity.progressDialog.getWindow().setDimAmount(0.98f);
                                // Cannot be cancelled, so only the three image buttons wired below
                                // can close it.
                                erase_img_activity.progressDialog.setCancelable(false);
                                TextView textView = (TextView) erase_img_activity.toolbar.txtMessage;
                                textView.setText("You erased the whole photo. Please click the reset button to restore it");
                                // A transparent window background, so only the inflated layout's
                                // own drawing shows over the 0.98 dim.
                                erase_img_activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                erase_img_activity.progressDialog.show();
                                ((ImageView) erase_img_activity.toolbar.imgClose).setOnClickListener(new EraseButtonListener(erase_img_activity, 4));
                                ((ImageView) erase_img_activity.toolbar.imgConfirm).setOnClickListener(new EraseButtonListener(erase_img_activity, 5));
                                ((ImageView) erase_img_activity.toolbar.imgCancel).setOnClickListener(new EraseButtonListener(erase_img_activity, 6));
                            } else {
                                // sourceBitmap is assigned before setResult and finish, so it
                                // already holds the edited image when RESULT_OK is delivered.
                                EraseImgActivity.sourceBitmap = erase_img_activity.editedBitmap;
                                // Data is only ever returned through the static sourceBitmap, so
                                // the result Intent is empty.
                                erase_img_activity.setResult(Activity.RESULT_OK, new Intent());
                                erase_img_activity.finish();
                            }
                        } else if (view != toolbarBinding.zoomButton || toolbarBinding.zoomButton.isActivated()) {
                            ToolbarBinding toolbarBinding6 = erase_img_activity.binding;
                            if (view == toolbarBinding6.eraserButton) {
                                if (!toolbarBinding6.eraserButton.isActivated()) {
                                    erase_img_activity.binding.eraserButton.setActivated(true);
                                    ToolbarBinding toolbarBinding7 = erase_img_activity.binding;
                                    toolbarBinding7.eraserButton.setImageResource(R.drawable.eraser_press);
                                    // The eraser and restore tools share eraseLayout. Here it is
                                    // made visible, and restore is switched off below, so the
                                    // panel now belongs to the eraser.
                                    erase_img_activity.eraseLayout.setVisibility(View.VISIBLE);
                                    erase_img_activity.binding.zoomButton.setActivated(false);
                                    ToolbarBinding toolbarBinding8 = erase_img_activity.binding;
                                    toolbarBinding8.zoomButton.setImageResource(R.drawable.zoom_unpress);
                                    erase_img_activity.restoreImage.setActivated(false);
                                    erase_img_activity.restoreImage.setImageResource(R.drawable.restore_unpress);
                                    erase_img_activity.binding.autoButton.setActivated(false);
                                    ToolbarBinding toolbarBinding9 = erase_img_activity.binding;
                                    toolbarBinding9.autoButton.setImageResource(R.drawable.auto_unpress);
                                    erase_img_activity.aClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.mClearImage.setActivated(false);
                                    erase_img_activity.mClearImage.setImageResource(R.drawable.magic_unpress);
                                    erase_img_activity.mClearLayout.setVisibility(View.GONE);
                                    EraseView eraseOverlayView3 = erase_img_activity.eraseHelper;
                                    eraseOverlayView3.invalidate();
                                    Paint paint = eraseOverlayView3.erasePaint;
                                    // With the CLEAR transfer mode, strokes drawn with this paint
                                    // set pixels to fully transparent. Removing the shader drops
                                    // any bitmap shader left on the shared paint by the restore
                                    // tool.
                                    paint.setColor(0);
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                    paint.setShader((Shader) null);
                                    if (erase_img_activity.editedBitmap != null) {
                                        EraseView eraseOverlayView4 = erase_img_activity.eraseHelper;
                                        // Matrix.invert writes the inverse of imageMatrix into
                                        // drawMatrix. If imageMatrix cannot be inverted it returns
                                        // false and drawMatrix keeps its old value, and the result
                                        // is not checked.
                                        eraseOverlayView4.imageMatrix.invert(eraseOverlayView4.drawMatrix);
                                    }
                                    erase_img_activity.eraseHelper.invalidate();
                                } else {
                                    ToolbarBinding toolbarBinding10 = erase_img_activity.binding;
                                    toolbarBinding10.eraserButton.setActivated(false);
                                    ToolbarBinding toolbarBinding11 = erase_img_activity.binding;
                                    toolbarBinding11.eraserButton.setImageResource(R.drawable.eraser_unpress);
                                    // Turning the eraser off hides its panel but leaves erasePaint
                                    // in CLEAR mode, and no other tool is switched on.
                                    erase_img_activity.eraseLayout.setVisibility(View.GONE);
                                    if (erase_img_activity.editedBitmap != null) {
                                        EraseView eraseOverlayView5 = erase_img_activity.eraseHelper;
                                        eraseOverlayView5.imageMatrix.invert(eraseOverlayView5.drawMatrix);
                                    }
                                    erase_img_activity.eraseHelper.invalidate();
                                }
                            } else if (view == toolbarBinding6.autoButton) {
                                if (!toolbarBinding6.autoButton.isActivated()) {
                                    // Switching auto on changes only buttons and panels. It leaves
                                    // erasePaint and drawMatrix as the previous tool set them.
                                    erase_img_activity.binding.autoButton.setImageResource(R.drawable.auto_press);
                                    erase_img_activity.binding.autoButton.setActivated(true);
                                    erase_img_activity.aClearLayout.setVisibility(View.VISIBLE);
                                    erase_img_activity.binding.zoomButton.setActivated(false);
                                    ToolbarBinding toolbarBinding12 = erase_img_activity.binding;
                                    toolbarBinding12.zoomButton.setImageResource(R.drawable.zoom_unpress);
                                    erase_img_activity.binding.eraserButton.setActivated(false);
                                    ToolbarBinding toolbarBinding13 = erase_img_activity.binding;
                                    toolbarBinding13.eraserButton.setImageResource(R.drawable.eraser_unpress);
                                    erase_img_activity.eraseLayout.setVisibility(View.GONE);
                                    erase_img_activity.restoreImage.setActivated(false);
                                    erase_img_activity.restoreImage.setImageResource(R.drawable.restore_unpress);
                                    erase_img_activity.mClearImage.setActivated(false);
                                    erase_img_activity.mClearImage.setImageResource(R.drawable.magic_unpress);
                                    erase_img_activity.mClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.eraseHelper.invalidate();
                                } else {
                                    erase_img_activity.binding.autoButton.setImageResource(R.drawable.auto_unpress);
                                    erase_img_activity.binding.autoButton.setActivated(false);
                                    erase_img_activity.aClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.eraseHelper.invalidate();
                                }
                            } else if (view == erase_img_activity.mClearImage) {
                                // The magic tool follows the same exclusive pattern as auto: one
                                // panel is shown, every other tool is switched off, and the paint
                                // is not touched.
                                if (!erase_img_activity.mClearImage.isActivated()) {
                                    erase_img_activity.mClearImage.setActivated(true);
                                    erase_img_activity.mClearImage.setImageResource(R.drawable.magic_press);
                                    erase_img_activity.mClearLayout.setVisibility(View.VISIBLE);
                                    erase_img_activity.binding.zoomButton.setActivated(false);
                                    ToolbarBinding toolbarBinding14 = erase_img_activity.binding;
                                    toolbarBinding14.zoomButton.setImageResource(R.drawable.zoom_unpress);
                                    erase_img_activity.binding.eraserButton.setActivated(false);
                                    ToolbarBinding toolbarBinding15 = erase_img_activity.binding;
                                    toolbarBinding15.eraserButton.setImageResource(R.drawable.eraser_unpress);
                                    erase_img_activity.eraseLayout.setVisibility(View.GONE);
                                    erase_img_activity.restoreImage.setActivated(false);
                                    erase_img_activity.restoreImage.setImageResource(R.drawable.restore_unpress);
                                    erase_img_activity.binding.autoButton.setActivated(false);
                                    ToolbarBinding toolbarBinding16 = erase_img_activity.binding;
                                    toolbarBinding16.autoButton.setImageResource(R.drawable.auto_unpress);
                                    erase_img_activity.aClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.eraseHelper.invalidate();
                                } else {
                                    erase_img_activity.mClearImage.setActivated(false);
                                    erase_img_activity.mClearImage.setImageResource(R.drawable.magic_unpress);
                                    erase_img_activity.mClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.eraseHelper.invalidate();
                                }
                            } else if (view == erase_img_activity.resetImage) {
                                // With nothing to undo or redo, the image already matches the
                                // reloaded source, so only a toast is shown and no dialog opens.
                                if (erase_img_activity.undoHistory.isEmpty() && erase_img_activity.redoHistory.isEmpty()) {
                                    Toast.makeText(erase_img_activity, "No more reset", Toast.LENGTH_SHORT).show();
                                } else {
                                    erase_img_activity.toolbar = androidx.appcompat.widget.ThumbnailAdapter.inflate(erase_img_activity.getLayoutInflater());
                                    erase_img_activity.progressDialog = new Dialog(erase_img_activity);
                                    erase_img_activity.progressDialog.setContentView((LinearLayout) erase_img_activity.toolbar.root);
                                    erase_img_activity.progressDialog.getWindow().setDimAmount(0.98f);
                                    erase_img_activity.progressDialog.setCancelable(false);
                                    ((TextView) erase_img_activity.toolbar.txtMessage).setText("Do you want to reset photo?");
                                    erase_img_activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    erase_img_activity.progressDialog.show();
                                    ((ImageView) erase_img_activity.toolbar.imgClose).setOnClickListener(new EraseButtonListener(erase_img_activity, 1));
                                    ((TextView) erase_img_activity.toolbar.txtTitle).setText("Reset");
                                    ((ImageView) erase_img_activity.toolbar.imgConfirm).setOnClickListener(new EraseButtonListener(erase_img_activity, 2));
                                    ((ImageView) erase_img_activity.toolbar.imgCancel).setOnClickListener(new EraseButtonListener(erase_img_activity, 3));
                                }
                            } else if (view == erase_img_activity.restoreImage) {
                                if (!erase_img_activity.restoreImage.isActivated()) {
                                    erase_img_activity.restoreImage.setActivated(true);
                                    erase_img_activity.restoreImage.setImageResource(R.drawable.restore_press);
                                    erase_img_activity.eraseLayout.setVisibility(View.VISIBLE);
                                    erase_img_activity.binding.zoomButton.setActivated(false);
                                    ToolbarBinding toolbarBinding17 = erase_img_activity.binding;
                                    toolbarBinding17.zoomButton.setImageResource(R.drawable.zoom_unpress);
                                    erase_img_activity.binding.eraserButton.setActivated(false);
                                    ToolbarBinding toolbarBinding18 = erase_img_activity.binding;
                                    toolbarBinding18.eraserButton.setImageResource(R.drawable.eraser_unpress);
                                    erase_img_activity.binding.autoButton.setActivated(false);
                                    ToolbarBinding toolbarBinding19 = erase_img_activity.binding;
                                    toolbarBinding19.autoButton.setImageResource(R.drawable.auto_unpress);
                                    erase_img_activity.aClearLayout.setVisibility(View.GONE);
                                    erase_img_activity.mClearImage.setActivated(false);
                                    erase_img_activity.mClearImage.setImageResource(R.drawable.magic_unpress);
                                    erase_img_activity.mClearLayout.setVisibility(View.GONE);
                                    EraseView eraseOverlayView6 = erase_img_activity.eraseHelper;
                                    eraseOverlayView6.invalidate();
                                    // Restore strokes paint photoBitmap back through a shader. The
                                    // shader is placed with a copy of imageMatrix, and EraseView
                                    // moves it along whenever imageMatrix changes.
                                    Bitmap bitmap2 = eraseOverlayView6.photoBitmap;
                                    Paint paint2 = eraseOverlayView6.erasePaint;
                                    // CLAMP repeats the photo's edge pixels for any point that
                                    // maps outside the bitmap.
                                    BitmapShader bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                                    eraseOverlayView6.shader = bitmapShader;
                                    bitmapShader.setLocalMatrix(new Matrix(eraseOverlayView6.imageMatrix));
                                    paint2.setShader(eraseOverlayView6.shader);
                                    // -1 is opaque white, so the shader's pixels are drawn at full
                                    // alpha. A null xfermode returns the paint to normal
                                    // source-over drawing, undoing the CLEAR mode set by the
                                    // eraser.
                                    paint2.setColor(-1);
                                    paint2.setXfermode(null);
                                    if (erase_img_activity.editedBitmap != null) {
                                        EraseView eraseOverlayView7 = erase_img_activity.eraseHelper;
                                        eraseOverlayView7.imageMatrix.invert(eraseOverlayView7.drawMatrix);
                                    }
                                    erase_img_activity.eraseHelper.invalidate();
                                } else {
                                    erase_img_activity.restoreImage.setActivated(false);
                                    erase_img_activity.restoreImage.setImageResource(R.drawable.restore_unpress);
                                    // Hides the panel it shares with the eraser, and leaves
                                    // erasePaint set up with the restore shader.
                                    erase_img_activity.eraseLayout.setVisibility(View.GONE);
                                    erase_img_activity.eraseHelper.invalidate();
                                }
                            }
                        } else {
                            ToolbarBinding toolbarBinding20 = erase_img_activity.binding;
                            // Zoom switches off every other tool and hides their panels. It leaves
                            // erasePaint in whatever mode the last eraser or restore activation
                            // set.
                            toolbarBinding20.zoomButton.setActivated(true);
                            erase_img_activity.binding.zoomButton.setImageResource(R.drawable.zoom_press);
                            ToolbarBinding toolbarBinding21 = erase_img_activity.binding;
                            toolbarBinding21.eraserButton.setActivated(false);
                            erase_img_activity.binding.eraserButton.setImageResource(R.drawable.eraser_unpress);
                            erase_img_activity.eraseLayout.setVisibility(View.GONE);
                            erase_img_activity.restoreImage.setActivated(false);
                            erase_img_activity.restoreImage.setImageResource(R.drawable.restore_unpress);
                            erase_img_activity.binding.autoButton.setActivated(false);
                            ToolbarBinding toolbarBinding22 = erase_img_activity.binding;
                            toolbarBinding22.autoButton.setImageResource(R.drawable.auto_unpress);
                            erase_img_activity.aClearLayout.setVisibility(View.GONE);
                            erase_img_activity.mClearImage.setActivated(false);
                            erase_img_activity.mClearImage.setImageResource(R.drawable.magic_unpress);
                            erase_img_activity.mClearLayout.setVisibility(View.GONE);
                            erase_img_activity.eraseHelper.invalidate();
                        }
                    }
                }
                // Also reached when the debounce rejects the tap, in which case nothing changes.
                return;
            case 1:
                // Close in the reset dialog only dismisses it, and the histories are kept.
                erase_img_activity.progressDialog.dismiss();
                return;
            case 2:
                erase_img_activity.progressDialog.dismiss();
                // Both histories are emptied before the photo is reloaded, so the button refresh
                // below always disables undo and redo and tints them c4.
                erase_img_activity.undoHistory.clear();
                erase_img_activity.redoHistory.clear();
                EraseView eraseOverlayView8 = erase_img_activity.eraseHelper;
                Bitmap bitmap3 = EraseImgActivity.sourceBitmap;
                int defaultMode = EraseView.DEFAULT_MODE;
                // Reloads from the static sourceBitmap, which holds the image the screen was
                // opened with, or the last image stored there when Done was pressed.
                eraseOverlayView8.setPhoto(bitmap3);
                ToolbarBinding toolbarBinding23 = erase_img_activity.binding;
                toolbarBinding23.undoButton.setEnabled(!erase_img_activity.undoHistory.isEmpty());
                ToolbarBinding toolbarBinding24 = erase_img_activity.binding;
                toolbarBinding24.redoButton.setEnabled(!erase_img_activity.redoHistory.isEmpty());
                erase_img_activity.binding.undoButton.setColorFilter(erase_img_activity.getResources().getColor(erase_img_activity.undoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                erase_img_activity.binding.redoButton.setColorFilter(erase_img_activity.getResources().getColor(erase_img_activity.redoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
                return;
            case 3:
                erase_img_activity.progressDialog.dismiss();
                return;
            case 4:
                erase_img_activity.progressDialog.dismiss();
                return;
            case 5:
                // Confirming that the whole photo is erased dismisses the dialog and then closes
                // the screen without storing editedBitmap.
                erase_img_activity.progressDialog.dismiss();
                erase_img_activity.finish();
                return;
            default:
                // Reached by code 6 (cancel in the erased-photo dialog) and by any other code not
                // listed above.
                erase_img_activity.progressDialog.dismiss();
                return;
        }
    }
}

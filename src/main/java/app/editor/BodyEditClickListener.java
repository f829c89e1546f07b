/*
 * Handles the editor's buttons. Each listener carries a fixed action code, and that code picks the
 * branch: switching body-part modes, saving, resetting, or stepping through an undo/redo history
 * of image files. The mode flags are split between static fields of BodyEditActivity and the
 * instance fields modeChest and modeAbs on the held activity. Every branch that changes icons sets
 * all seven body-part icons, with at most one shown pressed. Undo and redo move the undoIndex
 * cursor over activity.touchHistory, decode the chosen file into BodyTransformTool's static
 * editedBitmap and canvas, and show it in lockIcon. Pending bitmaps in undoBitmaps join that
 * history only when code 12 or 13 saves them to files.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bodyedit.transform.BodyTransformTool;
import app.ui.EditorLayoutBinding;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The class keeps no state beyond its two final fields. All flags, bitmaps and history it changes
 * belong to BodyEditActivity, so listeners built for different buttons act on the same shared
 * state.
 */
public final class BodyEditClickListener implements View.OnClickListener {

    /**
     * This is the activity whose instance fields the branches read and write, among them
     * currentBitmap, workingBitmap, modeChest, modeAbs, touchHistory, undoIndex, undoSteps,
     * redoSteps and loadingDialog.
     */
    public final BodyEditActivity activity;

    // selects which button of the editor this listener handles
    public final int action;

    /**
     * Each button gets its own listener with a fixed code. Codes 0 to 19 each have a case, and any
     * other value falls to the default, which acts like codes 14 to 19.
     */
    public BodyEditClickListener(BodyEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    /**
     * The clicked view v is never consulted; only the action code fixed at construction selects
     * the branch.
     */
    @Override
    public final void onClick(View v) {
        // The binding comes from a static field of the activity class, not from the held instance,
        // so it must be assigned before the first click or every branch fails on it.
        EditorLayoutBinding viewBinding = BodyEditActivity.viewBinding;
        switch (action) {
            // Code 0 only resets the transform tool; mode flags, icons and the undo history stay
            // as they are.
            case 0: {
                activity.getTransformTool().reset();
            }
            break;
            // Codes 1 to 5 are toggles, one per static mode: modeUpperArm, modeForearm, modeNeck,
            // modeAbsStatic and modeLeg. Pressing the button of the active mode turns it off.
            // Pressing any other button turns its own mode on and the other static modes off.
            case 1: {
                // This is the turning-off path. It returns the editor to the neutral state, with
                // the footer shown, one undo click and no pressed icon.
                if (BodyEditActivity.modeUpperArm) {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    // The capture is stored before the undo click below runs, so nothing that
                    // click's handler does can change what is stored here.
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    viewBinding.bottomPanel.setVisibility(View.GONE);
                    // performClick runs undoIcon's click listener synchronously, inside this call,
                    // before the panels below are hidden.
                    viewBinding.undoIcon.performClick();
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.footer.setVisibility(View.VISIBLE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    // Once every static mode flag is false, the next press of any of codes 1 to 5
                    // takes its turning-on branch.
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeNeck = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeLeg = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = false;
                } else {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    // The visibility check only skips a redundant call; the panel ends up gone
                    // either way.
                    if (viewBinding.bottomPanel.getVisibility() == View.VISIBLE) {
                        viewBinding.bottomPanel.setVisibility(View.GONE);
                    }
                    // The chain tests exactly the four other static modes and clicks undo at most
                    // once. With modeNeck on, pressing this button clicks undo once and then
                    // switches to modeUpperArm. Coming from chest or abs mode, which are instance
                    // flags, no undo click happens.
                    if (BodyEditActivity.modeForearm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeNeck) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeAbsStatic) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeLeg) {
                        viewBinding.undoIcon.performClick();
                    }
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    // Unlike the turning-off path, this path hides the footer while a mode is
                    // active.
                    viewBinding.footer.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    // Only this button's icon gets its pressed drawable. The other six are set
                    // back to unpressed, so whatever icon was pressed before is cleared.
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_press));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    // Exactly one static flag ends true, here modeUpperArm, and the instance flags
                    // modeAbs and modeChest are cleared as well.
                    BodyEditActivity.modeUpperArm = true;
                    activity.modeAbs = false;
                    BodyEditActivity.modeNeck = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeLeg = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = false;
                    // setupDetector is called only after every flag holds its new value, so any
                    // flag it reads is already updated.
                    activity.setupDetector();
                }
            }
            break;
            // This is the same toggle as code 1, for modeForearm, with brushIcon showing the
            // pressed forearm drawable.
            case 2: {
                if (BodyEditActivity.modeForearm) {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    // Leaving forearm mode shows the footer again and clicks undo once, as code 1
                    // does when leaving its mode.
                    viewBinding.footer.setVisibility(View.VISIBLE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.undoIcon.performClick();
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeNeck = false;
                    BodyEditActivity.modeLeg = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = false;
                } else {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    if (viewBinding.bottomPanel.getVisibility() == View.VISIBLE) {
                        viewBinding.bottomPanel.setVisibility(View.GONE);
                    }

                    // The chain checks modeUpperArm, modeNeck, modeAbsStatic and modeLeg. Coming
                    // from modeLeg, for example, one undo click runs before forearm mode starts.
                    if (BodyEditActivity.modeUpperArm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeNeck) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeAbsStatic) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeLeg) {
                        viewBinding.undoIcon.performClick();
                    }
                    viewBinding.footer.setVisibility(View.GONE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_press));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeNeck = false;
                    BodyEditActivity.modeLeg = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = true;
                    activity.modeAbs = false;
                    activity.setupDetector();
                }
            }
            break;
            // This is the toggle for modeNeck; when the mode turns on, its pressed drawable goes
            // on fillIcon.
            case 3: {
                if (BodyEditActivity.modeNeck) {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    // The footer comes back and one undo click runs, as in the other turning-off
                    // paths.
                    viewBinding.footer.setVisibility(View.VISIBLE);
                    viewBinding.titleText.setText("0");
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.undoIcon.performClick();
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeLeg = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = false;
                } else {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    if (viewBinding.bottomPanel.getVisibility() == View.VISIBLE) {
                        viewBinding.bottomPanel.setVisibility(View.GONE);
                    }

                    // The chain checks the four other static modes; a switch from chest or abs
                    // mode clicks no undo.
                    if (BodyEditActivity.modeUpperArm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeForearm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeAbsStatic) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeLeg) {
                        viewBinding.undoIcon.performClick();
                    }
                    viewBinding.footer.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_press));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeLeg = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = true;
                    activity.modeAbs = false;
                    activity.setupDetector();
                }
            }
            break;
            // This is the toggle for modeAbsStatic, built the same way as codes 1 to 3.
            case 4: {
                if (BodyEditActivity.modeAbsStatic) {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    viewBinding.footer.setVisibility(View.VISIBLE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.undoIcon.performClick();
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeAbsStatic = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeLeg = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = false;
                } else {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    if (viewBinding.bottomPanel.getVisibility() == View.VISIBLE) {
                        viewBinding.bottomPanel.setVisibility(View.GONE);
                    }

                    if (BodyEditActivity.modeUpperArm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeForearm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeNeck) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeLeg) {
                        viewBinding.undoIcon.performClick();
                    }
                    viewBinding.footer.setVisibility(View.GONE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    // The pressed drawable for modeAbsStatic is shoulder_press on hideIcon, while
                    // abs_press belongs to code 8 and logoImage.
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_press));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeAbsStatic = true;
                    activity.modeAbs = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeLeg = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = false;
                    activity.setupDetector();
                }
            }
            break;
            // This is the toggle for modeLeg, marked by legs_press on eraserIcon when it turns on.
            case 5: {
                if (BodyEditActivity.modeLeg) {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    viewBinding.footer.setVisibility(View.VISIBLE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.undoIcon.performClick();
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeLeg = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = false;
                } else {
                    if (BodyEditActivity.activeSticker != null) {
                        BodyEditActivity.activeSticker.hideControls();
                    }
                    activity.currentBitmap = BodyEditActivity.captureDrawing();
                    if (viewBinding.bottomPanel.getVisibility() == View.VISIBLE) {
                        viewBinding.bottomPanel.setVisibility(View.GONE);
                    }

                    // Of the static modes, only modeLeg itself is left out of this chain, so
                    // switching from any other static mode clicks undo once.
                    if (BodyEditActivity.modeUpperArm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeForearm) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeNeck) {
                        viewBinding.undoIcon.performClick();
                    } else if (BodyEditActivity.modeAbsStatic) {
                        viewBinding.undoIcon.performClick();
                    }
                    viewBinding.footer.setVisibility(View.GONE);
                    viewBinding.filterPanel.setVisibility(View.GONE);
                    viewBinding.stylePanel.setVisibility(View.GONE);
                    viewBinding.titleText.setText("0");
                    viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                    viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                    viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                    viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                    viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_press));
                    viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                    viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                    BodyEditActivity.modeUpperArm = false;
                    BodyEditActivity.modeAbsStatic = false;
                    BodyEditActivity.modeLeg = true;
                    activity.modeAbs = false;
                    activity.modeChest = false;
                    BodyEditActivity.modeForearm = false;
                    BodyEditActivity.modeNeck = false;
                    activity.setupDetector();
                }
            }
            break;
            // Code 6 saves. Sticker removal and panel hiding sit inside a try, so saveEditedImage
            // still runs if either of them throws.
            case 6: {
                try {
                    BodyEditActivity.removeAllStickers();
                    viewBinding.bottomPanel.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }

                activity.saveEditedImage();
            }
            break;
            // Codes 7 and 8 switch on modeChest and modeAbs, which are instance fields rather than
            // static ones. They are not toggles: pressing again keeps the mode on and repeats the
            // setup.
            case 7: {
                // Both calls share one try. If hideControls throws, for example because no sticker
                // is active, the panel-hiding call is skipped too.
                try {
                    BodyEditActivity.activeSticker.hideControls();
                    viewBinding.bottomPanel.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                try {
                    // The cast requires the panel's layout params to be ConstraintLayout params.
                    // Any other kind throws ClassCastException, which is caught below, and the
                    // margin stays unchanged.
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.bottomPanel.getLayoutParams();
                    // bottom margin of 80dp in pixels
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) (activity.getResources().getDisplayMetrics().densityDpi / 160.0f * 80.0f));
                    // Worked example: at densityDpi 480 the margin is 480 / 160 * 80 = 240 px, at
                    // 160 it is 80 px, and at 200 it is 100 px; the int cast drops any fraction.
                    viewBinding.bottomPanel.setLayoutParams(params);
                } catch (Exception ignored) {
                }
                BodyEditActivity.modeUpperArm = false;
                BodyEditActivity.modeNeck = false;
                BodyEditActivity.modeAbsStatic = false;
                BodyEditActivity.modeLeg = false;
                BodyEditActivity.modeForearm = false;
                activity.modeChest = true;
                activity.modeAbs = false;
                // All mode flags are assigned before setupDetector, leaving modeChest as the only
                // true one when it runs.
                activity.setupDetector();

                BodyEditActivity.enableBodyPartButtons();

                viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                // zoomOutIcon carries the chest drawables, and the pressed one here marks chest
                // mode.
                viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_press));
                viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                viewBinding.sidePanel.setVisibility(View.GONE);
                viewBinding.footer.setVisibility(View.GONE);
                viewBinding.stylePanel.setVisibility(View.GONE);
            }
            break;
            // Code 8 works like code 7 but sets modeAbs, presses logoImage, and hides filterPanel
            // instead of stylePanel.
            case 8: {
                try {
                    BodyEditActivity.activeSticker.hideControls();
                    viewBinding.bottomPanel.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                try {
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) viewBinding.bottomPanel.getLayoutParams();
                    // bottom margin of 80dp in pixels
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) (activity.getResources().getDisplayMetrics().densityDpi / 160.0f * 80.0f));
                    viewBinding.bottomPanel.setLayoutParams(params);
                } catch (Exception ignored) {
                }
                BodyEditActivity.modeUpperArm = false;
                BodyEditActivity.modeNeck = false;
                BodyEditActivity.modeAbsStatic = false;
                BodyEditActivity.modeLeg = false;
                BodyEditActivity.modeForearm = false;
                activity.modeChest = false;
                activity.modeAbs = true;
                activity.setupDetector();

                BodyEditActivity.enableBodyPartButtons();

                viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_press));
                viewBinding.sidePanel.setVisibility(View.GONE);
                viewBinding.footer.setVisibility(View.GONE);
                viewBinding.filterPanel.setVisibility(View.GONE);
            }
            break;
            // Code 9 discards the session. It resets the static mode flags, the icons, the saved
            // file list, the pending bitmaps and both undo counters, and puts previewBitmap back
            // in lockIcon.
            case 9: {
                Toast.makeText(activity, "All changes have been reset", Toast.LENGTH_SHORT).show();
                viewBinding.sidePanel.setVisibility(View.GONE);
                viewBinding.titleText.setText("0");
                // Only the five static flags are cleared here; modeChest and modeAbs keep their
                // values.
                BodyEditActivity.modeUpperArm = false;
                BodyEditActivity.modeNeck = false;
                BodyEditActivity.modeAbsStatic = false;
                BodyEditActivity.modeLeg = false;
                BodyEditActivity.modeForearm = false;
                viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                // This drops the list entries only; nothing here deletes the files. undoPosition
                // and redoSteps keep their values, so later commits continue numbering file names
                // from where they were.
                activity.touchHistory.clear();
                BodyEditActivity.undoBitmaps.clear();
                // With undoIndex 0 and an empty history, the next undo reaches
                // touchHistory.get(0), which throws and ends in the nothing-to-undo toast.
                activity.undoIndex = 0;
                activity.undoSteps = 0;
                viewBinding.lockIcon.setImageBitmap(activity.previewBitmap);
            }
            break;
            // Code 10 moves the cursor undoIndex back through touchHistory and shows that file.
            // After a commit by code 12 or 13, undoIndex sits at touchHistory.size(), one past the
            // last file.
            case 10: {

                try {
                    File undoFileName = null;
                    // A negative index means file 0 has already been shown, so undoFileName stays
                    // null.
                    if (activity.undoIndex >= 0) {
                        if (activity.undoIndex != 0) {
                            // The first undo after a commit moves back two places, and later ones
                            // move back one. Trace with three files and undoIndex 3: the first
                            // undo gives 1 and shows file 1. The next gives 0, shows file 0 and
                            // then sets -1. A third leaves the file null and ends in the toast.
                            if (activity.undoSteps == 0) {
                                activity.undoSteps++;
                                activity.undoIndex--;
                                activity.undoIndex--;
                            } else {
                                activity.undoIndex--;
                            }
                        }
                        undoFileName = activity.touchHistory.get(activity.undoIndex);
                        // After file 0 is shown, the index is pushed to -1 so the next undo stops
                        // instead of showing file 0 again; a later redo lifts it back to 0.
                        if (activity.undoIndex == 0) {
                            activity.undoIndex--;
                        }
                    }
                    // a null file ends up in the catch below
                    if (undoFileName.exists()) {
                        // decodeFile returns null for a file it cannot decode, so copy then throws
                        // and the catch shows the toast. The mutable ARGB_8888 copy is needed
                        // because a Canvas can only be built on a mutable bitmap.
                        BodyTransformTool.editedBitmap = BitmapFactory.decodeFile(undoFileName.getPath()).copy(Bitmap.Config.ARGB_8888, true);
                        BodyTransformTool.canvas = new Canvas(BodyTransformTool.editedBitmap);
                        // The tool's static image view is pointed at lockIcon every time before
                        // the decoded bitmap is shown there.
                        BodyTransformTool.sourceImageView = viewBinding.lockIcon;
                        BodyTransformTool.sourceImageView.setImageBitmap(BodyTransformTool.editedBitmap);
                    }
                } catch (Exception ignore) {
                    // Any exception in the lookup or decode ends here, including an index out of
                    // range. undoIndex keeps whatever value the steps above gave it.
                    Toast.makeText(activity, "Noting to undo", Toast.LENGTH_SHORT).show();
                }

            }
            break;
            // Code 11 moves the cursor forward. A negative index left by undo is lifted to 0
            // first, so the check on currentIndex below always passes.
            case 11: {
                ArrayList<File> history = activity.touchHistory;
                if (activity.undoIndex < 0) {
                    activity.undoIndex = 0;
                }
                int currentIndex = activity.undoIndex;
                try {
                    File redoFileName = null;
                    if (currentIndex >= 0) {
                        // Both branches advance undoIndex by one. The only difference is that
                        // redoSteps becomes 1 on the first redo, and nothing here sets it back.
                        // Trace from -1 after undoing through three files: the index becomes 0 and
                        // then 1, so file 1 is shown.
                        if (activity.redoSteps == 0) {
                            activity.redoSteps++;
                            activity.undoIndex++;
                        } else {
                            activity.undoIndex++;
                        }
                        // When undoIndex reaches touchHistory.size(), this get throws
                        // IndexOutOfBoundsException and control passes to the catch.
                        redoFileName = history.get(activity.undoIndex);
                    }
                    if (redoFileName.exists()) {
                        BodyTransformTool.editedBitmap = BitmapFactory.decodeFile(redoFileName.getPath()).copy(Bitmap.Config.ARGB_8888, true);
                        BodyTransformTool.canvas = new Canvas(BodyTransformTool.editedBitmap);
                        BodyTransformTool.sourceImageView = viewBinding.lockIcon;
                        BodyTransformTool.sourceImageView.setImageBitmap(BodyTransformTool.editedBitmap);
                    }
                } catch (Exception e) {
                    // On failure the cursor is parked one past the last file and undoSteps is
                    // reset to 0. The next undo then steps back two places again, as it does after
                    // a commit.
                    activity.undoIndex = history.size();
                    activity.undoSteps = 0;
                    Toast.makeText(activity, "Noting to redo", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Codes 12 and 13 commit the pending bitmaps in undoBitmaps to files, append those
            // files to touchHistory, and then empty the pending list.
            case 12: {
                for (int i = 0; i < BodyEditActivity.undoBitmaps.size(); i++) {
                    // undoPosition is incremented before naming. With undoPosition at 4 and two
                    // pending bitmaps, the files undo5.png and undo6.png are added. undoIndex is
                    // set to the new size after each add, ending one past the last file; with no
                    // pending bitmaps it is left unchanged.
                    BodyEditActivity.undoPosition++;
                    activity.touchHistory.add(activity.saveBitmapToFile(BodyEditActivity.undoBitmaps.get(i), "undo" + BodyEditActivity.undoPosition + ".png"));
                    activity.undoIndex = activity.touchHistory.size();
                }
                // Clearing after the loop keeps each pending bitmap from being saved again by a
                // later commit.
                BodyEditActivity.undoBitmaps.clear();

                viewBinding.titleText.setText("");
                try {
                    // cropLayout is a static field of the tool, and any exception from hiding it,
                    // such as when it is null, is ignored.
                    BodyTransformTool.cropLayout.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                BodyEditActivity.enableBodyPartButtons();
                viewBinding.footer.setVisibility(View.VISIBLE);
                viewBinding.sidePanel.setVisibility(View.GONE);
                // Only code 12 clears the static mode flags and shows the footer; code 13 leaves
                // both as they are.
                BodyEditActivity.modeUpperArm = false;
                BodyEditActivity.modeNeck = false;
                BodyEditActivity.modeAbsStatic = false;
                BodyEditActivity.modeLeg = false;
                BodyEditActivity.modeForearm = false;

                // workingBitmap now refers to the same object as currentBitmap, the capture last
                // stored by codes 1 to 5; no copy is made here.
                activity.workingBitmap = activity.currentBitmap;

                viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
            }
            break;
            // Code 13 runs the same commit as code 12 but leaves the mode flags, footer and
            // workingBitmap unchanged; it only resets the icons and hides sidePanel.
            case 13: {
                for (int i = 0; i < BodyEditActivity.undoBitmaps.size(); i++) {
                    BodyEditActivity.undoPosition++;
                    activity.touchHistory.add(activity.saveBitmapToFile(BodyEditActivity.undoBitmaps.get(i), "undo" + BodyEditActivity.undoPosition + ".png"));
                    activity.undoIndex = activity.touchHistory.size();
                }
                BodyEditActivity.undoBitmaps.clear();

                BodyEditActivity.enableBodyPartButtons();

                viewBinding.titleText.setText("");
                try {
                    BodyTransformTool.cropLayout.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                viewBinding.pauseIcon.setImageDrawable(activity.getDrawable(R.drawable.biceps_unpress));
                viewBinding.brushIcon.setImageDrawable(activity.getDrawable(R.drawable.forearm_unpress));
                viewBinding.fillIcon.setImageDrawable(activity.getDrawable(R.drawable.neck_unpress));
                viewBinding.hideIcon.setImageDrawable(activity.getDrawable(R.drawable.shoulder_unpress));
                viewBinding.eraserIcon.setImageDrawable(activity.getDrawable(R.drawable.legs_unpress));
                viewBinding.zoomOutIcon.setImageDrawable(activity.getDrawable(R.drawable.chest_unpress));
                viewBinding.logoImage.setImageDrawable(activity.getDrawable(R.drawable.abs_unpress));
                viewBinding.sidePanel.setVisibility(View.GONE);
            }
            break;
            // Codes 14 to 19 and the default all run one undo click and then dismiss
            // loadingDialog. Codes 14 to 18 repeat inline what dismissDialog does.
            case 14: {
                viewBinding.undoIcon.performClick();
                // Dismissal comes after the undo click, so the dialog is still showing while that
                // click's handler runs.
                activity.loadingDialog.dismiss();
            }
            break;
            case 19: {
                dismissDialog();
            }
            break;
            case 15: {
                viewBinding.undoIcon.performClick();
                activity.loadingDialog.dismiss();
            }
            break;
            case 16: {
                viewBinding.undoIcon.performClick();
                activity.loadingDialog.dismiss();
            }
            break;
            case 17: {
                viewBinding.undoIcon.performClick();
                activity.loadingDialog.dismiss();
            }
            break;
            case 18: {
                viewBinding.undoIcon.performClick();
                activity.loadingDialog.dismiss();
            }
            break;
            default: {
                dismissDialog();
            }
        }
    }

    /**
     * Clicks undoIcon and then dismisses the activity's loadingDialog, in that order; code 19 and
     * every code without its own case use it.
     */
    private void dismissDialog() {
        EditorLayoutBinding viewBinding = BodyEditActivity.viewBinding;
        viewBinding.undoIcon.performClick();
        activity.loadingDialog.dismiss();
    }
}

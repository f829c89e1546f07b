/*
 * Loads a body photo, finds pose landmarks on it and turns them into rectangular edit regions for
 * the body part the user has picked. onCreate reads the photo from the static imagePath and shows
 * it in lockIcon. It also sets up ads, the chest and abs sticker lists, the undo directory and the
 * click listeners. setupDetector builds the failure dialog and runs the pose detector on a
 * snapshot of lockIcon, and drawPoseRegions later turns the landmarks into bands and boxes held in
 * static RectF fields. It then either opens a panel or shows the failure dialog. Many fields are
 * public static, so they outlive one instance and can be reached from outside this class.
 * saveEditedImage trims the composed tool panel and passes it to EditorActivity through a static
 * field, and onPause deletes the undo files.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

import app.navigation.BackPressCallback;

import util.PoseDetection;
import util.PoseLandmarks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.HostContext;
import app.bodyedit.transform.BodyTransformTool;
import app.browser.FailedLayoutBinding;
import app.dispatch.TaggedHolder;
import app.editor.AdCallbackAdapter;
import app.editor.AdLoadCallbackAdapter;
import app.editor.BodyEditClickListener;
import app.editor.BodyEditLauncher;
import app.editor.StickerAdapter;
import app.editor.ViewTouchListener;
import app.richinput.MultiCallback;
import app.ui.EditorLayoutBinding;
import com.bumptech.glide.EditorBinding;

import landmark.BodyMeasurement;
import landmark.PoseLandmark;

import com.mitero.manmuscleeditorslimbody.R;

import tasks.BitmapUtils;
import tasks.ClassHolder;
import tasks.ConfigReader;

import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.Rot90Op;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import consent.ConsentInfo;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import sticker.StickerView;

import app.ads.interstitial.AdHelper;

import poseoptions.PoseOptions;
import poseoptions.PoseOptionsBuilder;
import image.ImageConverter;
import failure.FailureHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the SeekBar listener for sticker opacity; only onProgressChanged does any work.
 */
public class BodyEditActivity extends HostContext implements SeekBar.OnSeekBarChangeListener {
    /**
     * Class names from labels.txt, indexed by the category values the segmentation model returns.
     * It stays null if loading throws in onCreate, and drawPoseRegions needs it for every
     * detection above the score threshold.
     */
    public List<String> labels;
    /**
     * Static, so the value survives from one instance of this activity to the next; onCreate sets
     * both indexes back to -1 each time.
     */
    public static int selectedIndexA = -1;
    public static int selectedIndexB = -1;
    public final boolean initialized = true;
    public static String fileName;
    /**
     * Must be set before this activity starts. onCreate decodes it with BitmapFactory.decodeFile,
     * which yields null for a path it cannot decode.
     */
    public static String imagePath;
    /**
     * Main region for the current mode, filled by drawPoseRegions. Upper arm and forearm use it
     * for the first band. Neck, shoulder, chest and abs use it for their single box. Leg uses it
     * for the band from landmark 23 to 25.
     */
    public static RectF selectionRect;
    public int undoSteps = 0;
    public int redoSteps = 0;
    /**
     * Extra regions: the upper arm and forearm modes put the second band in leftRect. The leg mode
     * fills leftRect (landmarks 24 to 26), rightRect (25 to 27) and lowerRect (26 to 28).
     */
    public static RectF leftRect;
    public static RectF lowerRect;
    public static RectF rightRect;
    public final ArrayList<File> touchHistory = new ArrayList<>();
    /**
     * The sticker whose controls are live. onProgressChanged applies opacity only while this is
     * non-null, and removeAllStickers clears it.
     */
    public static StickerView activeSticker;
    /**
     * Static undo stack of bitmaps; onCreate adds the decoded photo as its first entry and onPause
     * empties it.
     */
    public static final ArrayList<Bitmap> undoBitmaps = new ArrayList<>();
    public static int undoPosition = 0;
    public Bitmap currentBitmap;
    public int undoIndex;
    public static boolean modeUpperArm;
    public static boolean modeForearm;
    public static boolean modeNeck;
    public static boolean modeLeg;
    public static boolean modeAbsStatic;
    /**
     * Each pair is set together by drawPoseRegions: the Horizontal flag is true when the segment's
     * slope magnitude is below 1, and the matching Vertical flag is its opposite.
     */
    public static boolean flagArmHorizontal, flagForearmHorizontal, flagForearm2Horizontal, flagArmVertical, flagForearmVertical, flagForearm2Vertical;
    /**
     * Set in pairs by the leg branch using the same slope rule. sideThree pairs come from
     * landmarks 23/25 and 25/27, and sideOne/sideTwo pairs from 24/26 and 26/28.
     */
    public static boolean sideOneUpward, sideOneDownward, sideTwoUpward, sideTwoDownward, sideThreeUpward, sideThreeDownward, sideFourUpward, sideFourDownward;
    /**
     * Integer-truncated positions of landmarks 11 and 12, written by the shoulder, chest and abs
     * branches.
     */
    public static int touchStartX, touchStartY, touchEndX, touchEndY;
    /**
     * Mutable copy of the lockIcon snapshot; the chest branch draws its outline into it, and the
     * segmentation model reads it.
     */
    public Bitmap workingBitmap;
    /**
     * Rebuilt on every drawPoseRegions call as a red 10 px stroke; only the chest branch draws
     * with it.
     */
    public Paint outlinePaint;
    /**
     * Undo folder created in onCreate; saveBitmapToFile writes into it and onPause empties it.
     */
    public File undoDir;
    /**
     * Set to the decoded photo in onCreate and replaced by the trimmed result in saveEditedImage.
     */
    public Bitmap editedBitmap;
    /**
     * Registered with the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, true, 2);
    public Bitmap previewBitmap;
    public BodyTransformTool transformTool;
    /**
     * Unlike the other mode flags these are per instance, and drawPoseRegions tests them last in
     * its else-if chain.
     */
    public boolean modeAbs = false;
    public boolean modeChest = false;
    /**
     * Built in setupDetector with a transparent window and 0.98 dim; not cancellable, so it is
     * dismissed only through the listener on its controller view.
     */
    public Dialog loadingDialog;
    public FailedLayoutBinding dialogBinding;
    /**
     * Segmentation model loaded in onCreate; stays null if loading throws.
     */
    public ConsentInfo segmentationModel;
    /**
     * Single quarter-turn rotation applied to the snapshot before it goes into the segmentation
     * model.
     */
    public ImageProcessor segmenterPipeline;
    /**
     * Shown right after EditorActivity is started in saveEditedImage, but only when non-null.
     */
    public AdHelper interstitialAd;
    public int retryCount;
    /**
     * Set in onCreate. Every static helper here dereferences it, so none of them may run before
     * onCreate.
     */
    public static EditorLayoutBinding viewBinding;
    public BannerAdView adView;
    public ThumbnailAdapter toolbarHelper;
    public int pointerMode = 0;
    /**
     * Abs stickers, bound to historyList; chestAdapter below is bound to mainList.
     */
    public StickerAdapter absAdapter;
    public StickerAdapter chestAdapter;
    /**
     * Absolute paths of the files under Data/Sticker/chest and Data/Sticker/abs in the app files
     * dir, refilled and sorted in onCreate.
     */
    public final ArrayList<String> chestStickerPaths = new ArrayList<>();
    public final ArrayList<String> absStickerPaths = new ArrayList<>();
    public final ArrayList<String> tempPaths = new ArrayList<>();

    /**
     * Static bridge that hands a pose result to the private drawPoseRegions for the given
     * activity.
     */
    public static void onPoseDetected(BodyEditActivity activity, BodyMeasurement measurement) {
        activity.drawPoseRegions(measurement);
    }

    /**
     * Hides the controls of every StickerView child of toolPanel so they do not show in a capture,
     * then forgets the active sticker.
     */
    public static void removeAllStickers() {
        for (int i = 0; i < viewBinding.toolPanel.getChildCount(); i++) {
            // Each child is handled in its own try, so a failure on one sticker still lets the
            // loop reach the rest.
            try {
                if (viewBinding.toolPanel.getChildAt(i) instanceof StickerView) {
                    ((StickerView) (viewBinding.toolPanel.getChildAt(i))).hideControls();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing this makes later opacity changes from the seek bar no-ops until another sticker
        // becomes active.
        activeSticker = null;
    }


    /**
     * Snapshots what lockIcon currently shows by building its drawing cache.
     */
    public static Bitmap captureDrawing() {
        viewBinding.lockIcon.postInvalidate();
        viewBinding.lockIcon.setDrawingCacheEnabled(true);
        viewBinding.lockIcon.buildDrawingCache();
        // The bitmap is taken before destroyDrawingCache runs, because the cache bitmap is
        // released there.
        Bitmap bmp = Bitmap.createBitmap(viewBinding.lockIcon.getDrawingCache());
        viewBinding.lockIcon.destroyDrawingCache();
        return bmp;
    }

    /**
     * Every body-part button shows unpressed and can be clicked again. The callers clear the mode
     * flags themselves.
     */
    public static void resetAll() {
        viewBinding.pauseIcon.setImageResource(R.drawable.biceps_unpress);
        viewBinding.brushIcon.setImageResource(R.drawable.forearm_unpress);
        viewBinding.fillIcon.setImageResource(R.drawable.neck_unpress);
        viewBinding.hideIcon.setImageResource(R.drawable.shoulder_unpress);
        viewBinding.eraserIcon.setImageResource(R.drawable.legs_unpress);
        viewBinding.zoomOutIcon.setImageResource(R.drawable.chest_unpress);
        viewBinding.logoImage.setImageResource(R.drawable.abs_unpress);
        enableBodyPartButtons();
    }

    /**
     * The warp tool built last for the detected region; null until the first one is built.
     */
    public final BodyTransformTool getTransformTool() {
        return transformTool;
    }

    /**
     * Only these five body-part buttons are made clickable; zoomOutIcon (chest) and logoImage
     * (abs) are not touched here.
     */
    public static void enableBodyPartButtons() {
        viewBinding.pauseIcon.setClickable(true);
        viewBinding.brushIcon.setClickable(true);
        viewBinding.fillIcon.setClickable(true);
        viewBinding.hideIcon.setClickable(true);
        viewBinding.eraserIcon.setClickable(true);
    }


    /**
     * Turns pose landmarks into edit regions for whichever mode flag is set. It snapshots lockIcon
     * and runs the segmentation model on the snapshot. For each detection scoring above 0.5 whose
     * label is "person", it computes the mode's bands or boxes into the static RectF fields and
     * checks them against the bitmap size. A passing check shows a panel and a failing one shows
     * loadingDialog. It needs onCreate (labels, model, pipeline) and setupDetector (dialog) to
     * have run first.
     */
    private void drawPoseRegions(BodyMeasurement measurement) {
        outlinePaint = new Paint();
        outlinePaint.setColor(Color.RED);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(10f);
        // A Canvas can only draw into a mutable bitmap, so the snapshot is copied with the mutable
        // flag set.
        Bitmap mutableBitmap = captureDrawing().copy(captureDrawing().getConfig(), true);
        workingBitmap = mutableBitmap;
        PoseLandmarks poseLandmarks = measurement.landmarks();
        Bitmap outputBitmap = workingBitmap;
        Canvas canvas = new Canvas(workingBitmap);
        // With no landmarks nothing is computed and no panel or dialog appears.
        if (poseLandmarks.size() != 0) {
            // Landmarks are looked up by fixed index (23, 24, 11, 12 here) and named as the
            // variables show.
            PointF leftHipAbs = ((PoseLandmark) poseLandmarks.get(23)).position();
            PointF rightHipAbs = ((PoseLandmark) poseLandmarks.get(24)).position();
            PointF leftShoulder = ((PoseLandmark) poseLandmarks.get(11)).position();
            PointF rightShoulder = ((PoseLandmark) poseLandmarks.get(12)).position();

            // Image y grows downward, so the smaller shoulder y is the higher shoulder. This and
            // rightTop (the larger y of landmarks 23 and 24) are used only by the abs branch as
            // the box's top and bottom.
            float leftTop = leftShoulder.y < rightShoulder.y ? leftShoulder.y : rightShoulder.y;

            float rightTop = leftHipAbs.y > rightHipAbs.y ? leftHipAbs.y : rightHipAbs.y;

            Bitmap inputImage = workingBitmap;

            // The snapshot is rotated by one quarter turn before inference.
            TensorImage tensorImg = segmenterPipeline.process(TensorImage.fromBitmap(inputImage));

            FailedLayoutBinding outputs = segmentationModel.process(tensorImg);

            ((TensorBuffer) outputs.view).getFloatArray();

            // categoryArray and scoreArray are parallel: entry i of one pairs with entry i of the
            // other.
            float[] categoryArray = ((TensorBuffer) outputs.group).getFloatArray();

            float[] scoreArray = ((TensorBuffer) outputs.controller).getFloatArray();

            int maskRows = workingBitmap.getHeight();
            int maskCols = workingBitmap.getWidth();
            // The branch below runs once for each entry scoring above 0.5 and labelled "person".
            // Two such entries recompute and re-show everything twice, and the last pass wins.
            for (int bitID = 0; bitID < scoreArray.length; bitID++) {
                if (scoreArray[bitID] > 0.5) {
                    // The model gives categories as floats, which are cast to an int index into
                    // labels.
                    String label = labels.get((int) categoryArray[bitID]);
                    if (label.equals("person")) {
                        // The mode is chosen by first match in this order: upper arm, forearm,
                        // neck, shoulder (modeAbsStatic), leg, chest, abs.
                        if (modeUpperArm) {
                            // The first five modes show the balance seek bar and put the snapshot
                            // back into lockIcon before computing regions.
                            viewBinding.balanceSeekBar.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);
                            PointF leftShoulderAbs = ((PoseLandmark) poseLandmarks.get(11)).position();
                            PointF rightShoulderAbs = ((PoseLandmark) poseLandmarks.get(12)).position();
                            PointF LeftElbowAbs = ((PoseLandmark) poseLandmarks.get(13)).position();
                            PointF rightElbowAbs = ((PoseLandmark) poseLandmarks.get(14)).position();
                            PoseLandmark leftHipAbs2 = (PoseLandmark) poseLandmarks.get(23);

                            // Float division, so equal x values give an infinite slope instead of
                            // an exception. atan of ±infinity is ±π/2, and the magnitude test
                            // below then takes the vertical path.
                            float slopeArmLeft = (LeftElbowAbs.y - leftShoulderAbs.y) / (LeftElbowAbs.x - leftShoulderAbs.x);
                            // A slope below 1 in magnitude means the segment is less than 45° from
                            // horizontal.
                            if (Math.abs(slopeArmLeft) < 1.0f) {
                                flagArmHorizontal = true;
                                flagArmVertical = false;
                            } else {
                                flagArmHorizontal = false;
                                flagArmVertical = true;
                            }

                            // The band is 40% of the segment length wide in total: each side is
                            // offset by 20%. For landmark 11 at (100,100) and 13 at (140,130):
                            // slope 0.75, θ ≈ 0.6435, sin θ = 0.6, cos θ = 0.8, length 50, width
                            // 10.
                            double angle = Math.atan(slopeArmLeft);
                            double length = Math.pow(LeftElbowAbs.y - leftShoulderAbs.y, 2) + Math.pow(LeftElbowAbs.x - leftShoulderAbs.x, 2);
                            length = Math.sqrt(length);
                            float width = (float) length * 0.2f;

                            // (−sin θ, cos θ)·w is perpendicular to the segment. With the numbers
                            // above, L1 = (94,108), L2 = (106,92), L3 = (134,138) and L4 =
                            // (146,122).
                            float a = (leftShoulderAbs.x - (float) sin(angle) * width); // a = p1 - w * sin θ
                            float b = (leftShoulderAbs.y + (float) cos(angle) * width); // b = p2 + w * cos θ
                            PointF L1 = new PointF(a, b);

                            float c = (leftShoulderAbs.x + (float) sin(angle) * width); // c = p1 + w * sin θ
                            float d = (leftShoulderAbs.y - (float) cos(angle) * width); // d = p2 - w * cos θ
                            PointF L2 = new PointF(c, d);

                            float p = (LeftElbowAbs.x - (float) sin(angle) * width); // a = p1 - w * sin θ
                            float q = (LeftElbowAbs.y + (float) cos(angle) * width); // b = p2 + w * cos θ
                            PointF L3 = new PointF(p, q);

                            float x = (LeftElbowAbs.x + (float) sin(angle) * width); // c = p1 + w * sin θ
                            float y = (LeftElbowAbs.y - (float) cos(angle) * width); // d = p2 - w * cos θ
                            PointF L4 = new PointF(x, y);

                            // The second arm's band uses its own angle and width.
                            angle = Math.atan((rightElbowAbs.y - rightShoulderAbs.y) / (rightElbowAbs.x - rightShoulderAbs.x));
                            width = (float) Math.sqrt(Math.pow(rightElbowAbs.y - rightShoulderAbs.y, 2) + Math.pow(rightElbowAbs.x - rightShoulderAbs.x, 2)) * 0.2f;
                            float u = (rightShoulderAbs.x - (float) sin(angle) * width); // a = p1 - w * sin θ
                            float v = (rightShoulderAbs.y + (float) cos(angle) * width); // b = p2 + w * cos θ
                            PointF R1 = new PointF(u, v);

                            float r = (rightShoulderAbs.x + (float) sin(angle) * width); // c = p1 + w * sin θ
                            float s = (rightShoulderAbs.y - (float) cos(angle) * width); // d = p2 - w * cos θ
                            PointF R2 = new PointF(r, s);

                            float g = (rightElbowAbs.x - (float) sin(angle) * width); // a = p1 - w * sin θ
                            float h = (rightElbowAbs.y + (float) cos(angle) * width); // b = p2 + w * cos θ
                            PointF R3 = new PointF(g, h);

                            float k = (rightElbowAbs.x + (float) sin(angle) * width); // c = p1 + w * sin θ
                            float l = (rightElbowAbs.y - (float) cos(angle) * width); // d = p2 - w * cos θ
                            PointF R4 = new PointF(k, l);

                            Path PathSelectedArm = new Path();
                            Path pathUnselectedArm = new Path();

                            // Corners go 1, 2, 4, 3 because 1 and 3 lie on one side of the segment
                            // and 2 and 4 on the other, so the outline walks the rectangle without
                            // crossing itself.
                            PathSelectedArm.moveTo(L1.x, L1.y);
                            PathSelectedArm.lineTo(L2.x, L2.y);
                            PathSelectedArm.lineTo(L4.x, L4.y);
                            PathSelectedArm.lineTo(L3.x, L3.y);
                            PathSelectedArm.close();

                            pathUnselectedArm.moveTo(R1.x, R1.y);
                            pathUnselectedArm.lineTo(R2.x, R2.y);
                            pathUnselectedArm.lineTo(R4.x, R4.y);
                            pathUnselectedArm.lineTo(R3.x, R3.y);
                            pathUnselectedArm.close();

                            // startX is the larger x of the two corners on one side of the first
                            // band. endX is the smaller x of the two corners on one side of the
                            // second band. They become the two boxes' edges away from the body.
                            float startX = Math.max(L2.x, L4.x);
                            float endX = Math.min(R2.x, R4.x);

                            // The outer edges reach 15 px past the shoulder x values. The inner
                            // edges come from the band corners, with 5 px added on the first box.
                            float padding = 15.0f;
                            float left = leftShoulder.x - padding;
                            float top = leftShoulder.y;
                            float right = startX + 5;
                            float bottom = LeftElbowAbs.y;
                            // With the example numbers and landmark 11 at (100,100): left 85, top
                            // 100, right 151, bottom 130.
                            selectionRect = new RectF(left, top, right, bottom);

                            float left1 = endX;
                            float top1 = rightShoulderAbs.y;
                            float right1 = rightShoulder.x + padding;
                            float bottom1 = rightElbowAbs.y;
                            leftRect = new RectF(left1, top1, right1, bottom1);
                            int imageWidth1 = workingBitmap.getWidth();
                            int imageHeight1 = workingBitmap.getHeight();
                            // The region is clipped to the bitmap and the clipped area is compared
                            // with half the full area, using integer division. For a rect from
                            // (-20,0) to (80,100) on a 200×300 bitmap, the clipped area is 80×100
                            // = 8000, which is at least 10000/2 = 5000, so it passes.
                            int startX1Draw = (int) Math.max(selectionRect.left, 0);
                            int startY1Draw = (int) Math.max(selectionRect.top, 0);
                            int endX1Draw = (int) Math.min(selectionRect.right, imageWidth1);
                            int endY1Draw = (int) Math.min(selectionRect.bottom, imageHeight1);
                            // valid when at least half of the region lies inside the image
                            boolean regionValid = (Math.max(endX1Draw - startX1Draw, 0) * Math.max(endY1Draw - startY1Draw, 0)) >= (((int) (selectionRect.right - selectionRect.left) * (int) (selectionRect.bottom - selectionRect.top)) / 2);
                            if (regionValid) {
                                viewBinding.sidePanel.setVisibility(View.VISIBLE);
                            } else {
                                // This branch does not set the dialog text, so the dialog shows
                                // whatever text its view currently holds.
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 14));
                            }

                            // The delayed task is posted 100 ms later whether the check passed or
                            // not. Handler() binds to the looper of the thread running this code.
                            Handler handler16 = new Handler();
                            handler16.postDelayed(new BodyEditLauncher(this, 0), 100l);

                        } else if (modeForearm) {

                            viewBinding.balanceSeekBar.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);

                            // The forearm band runs from landmark 13 to 15, and the second band
                            // from 14 to 16.
                            PointF leftElbow = ((PoseLandmark) poseLandmarks.get(13)).position();
                            PointF leftWrist = ((PoseLandmark) poseLandmarks.get(15)).position();

                            float slopeArmLeftL = (leftWrist.y - leftElbow.y) / (leftWrist.x - leftElbow.x);
                            if (Math.abs(slopeArmLeftL) < 1.0f) {
                                flagForearmHorizontal = true;
                                flagForearmVertical = false;
                            } else {
                                flagForearmHorizontal = false;
                                flagForearmVertical = true;
                            }

                            double angle = Math.atan(slopeArmLeftL);
                            double length = Math.pow((leftWrist.y - leftElbow.y), 2) + Math.pow((leftWrist.x - leftElbow.x), 2);
                            length = Math.sqrt(length);
                            // Forearm bands use 25% of the segment length per side instead of 20%.
                            // A 40 px forearm gets 10 px each side, so the band is 20 px wide.
                            float width = (float) length * 0.25f;

                            float a = (leftElbow.x - (float) sin(angle) * width); // a = p1 - w * sin î¸
                            float b = (leftElbow.y + (float) cos(angle) * width); // b = p2 + w * cos î¸
                            PointF A1 = new PointF(a, b);

                            float c = (leftElbow.x + (float) sin(angle) * width); // c = p1 + w * sin î¸
                            float d = (leftElbow.y - (float) cos(angle) * width); // d = p2 - w * cos î¸
                            PointF A2 = new PointF(c, d);

                            float e = (leftWrist.x - (float) sin(angle) * width); // e = p3 - w * sin î¸
                            float f = (leftWrist.y + (float) cos(angle) * width); // f = p4 + w * cos î¸
                            PointF A3 = new PointF(e, f);

                            float x = (leftWrist.x + (float) sin(angle) * width); // x = p3 + w * sin î¸
                            float y = (leftWrist.y - (float) cos(angle) * width); // y = p4 - w * cos î¸
                            PointF A4 = new PointF(x, y);

                            Path pathSelectedForearm = new Path();
                            pathSelectedForearm.moveTo(A1.x, A1.y);
                            pathSelectedForearm.lineTo(A2.x, A2.y);
                            pathSelectedForearm.lineTo(A4.x, A4.y);
                            pathSelectedForearm.lineTo(A3.x, A3.y);
                            pathSelectedForearm.close();

                            // computeBounds with exact=true gives the axis-aligned box around the
                            // tilted band. With the upper-arm example corners that box would be
                            // (94,92) to (146,138).
                            selectionRect = new RectF();
                            pathSelectedForearm.computeBounds(selectionRect, true);

                            // The second forearm uses its own slope, angle and width, and writes
                            // the forearm2 flag pair.
                            PointF leftElbow2 = ((PoseLandmark) poseLandmarks.get(14)).position();
                            PointF leftWrist2 = ((PoseLandmark) poseLandmarks.get(16)).position();
                            float slopeArmLeftS = (leftWrist2.y - leftElbow2.y) / (leftWrist2.x - leftElbow2.x);

                            if (Math.abs(slopeArmLeftS) < 1.0f) {
                                flagForearm2Horizontal = true;
                                flagForearm2Vertical = false;
                            } else {
                                flagForearm2Horizontal = false;
                                flagForearm2Vertical = true;
                            }

                            double anglea = Math.atan(slopeArmLeftS);
                            double lengtha = Math.pow((leftWrist2.y - leftElbow2.y), 2) + Math.pow((leftWrist2.x - leftElbow2.x), 2);
                            lengtha = Math.sqrt(lengtha);
                            float width1 = (float) lengtha * 0.25f;

                            float a1 = (leftElbow2.x - (float) sin(anglea) * width1); // a = p1 - w * sin î¸
                            float b1 = (leftElbow2.y + (float) cos(anglea) * width1); // b = p2 + w * cos î¸
                            PointF B5 = new PointF(a1, b1);

                            float c1 = (leftElbow2.x + (float) sin(anglea) * width1); // c = p1 + w * sin î¸
                            float d1 = (leftElbow2.y - (float) cos(anglea) * width1); // d = p2 - w * cos î¸
                            PointF B6 = new PointF(c1, d1);

                            float e1 = (leftWrist2.x - (float) sin(anglea) * width1); // e = p3 - w * sin î¸
                            float f1 = (leftWrist2.y + (float) cos(anglea) * width1); // f = p4 + w * cos î¸
                            PointF B7 = new PointF(e1, f1);

                            float x2 = (leftWrist2.x + (float) sin(anglea) * width1); // x = p3 + w * sin î¸
                            float y2 = (leftWrist2.y - (float) cos(anglea) * width1); // y = p4 - w * cos î¸
                            PointF B8 = new PointF(x2, y2);

                            Path pathUnSelectedForearm = new Path();
                            pathUnSelectedForearm.moveTo(B5.x, B5.y);
                            pathUnSelectedForearm.lineTo(B6.x, B6.y);
                            pathUnSelectedForearm.lineTo(B8.x, B8.y);
                            pathUnSelectedForearm.lineTo(B7.x, B7.y);
                            pathUnSelectedForearm.close();
                            leftRect = new RectF();
                            pathUnSelectedForearm.computeBounds(leftRect, true);

                            int imageWidth1 = workingBitmap.getWidth();
                            int imageHeight1 = workingBitmap.getHeight();
                            int startX1Draw = (int) Math.max(selectionRect.left, 0);
                            int startY1Draw = (int) Math.max(selectionRect.top, 0);
                            int endX1Draw = (int) Math.min(selectionRect.right, imageWidth1);
                            int endY1Draw = (int) Math.min(selectionRect.bottom, imageHeight1);
                            // Only the first band (selectionRect) is checked. leftRect does not
                            // take part in the test.
                            boolean regionValid = (Math.max(endX1Draw - startX1Draw, 0) * Math.max(endY1Draw - startY1Draw, 0)) >= (((int) (selectionRect.right - selectionRect.left) * (int) (selectionRect.bottom - selectionRect.top)) / 2);
                            if (regionValid) {
                                viewBinding.sidePanel.setVisibility(View.VISIBLE);
                            } else {
                                TextView dialogText = (TextView) dialogBinding.extra;
                                dialogText.setText("Forearm not detected. Select body part option which is visible in photo.");
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 17));
                            }

                            Handler handler17 = new Handler();
                            handler17.postDelayed(new BodyEditLauncher(this, 1), 100l);

                        } else if (modeNeck) {
                            viewBinding.balanceSeekBar.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);
                            // getLandmark can return null here, and the whole neck branch,
                            // including the delayed task, is skipped unless all four landmarks are
                            // present.
                            PoseLandmark leftShoulder1 = measurement.getLandmark(11);
                            PoseLandmark rightShoulder1 = measurement.getLandmark(12);
                            PoseLandmark leftHip1 = measurement.getLandmark(9);
                            PoseLandmark rightHip1 = measurement.getLandmark(10);
                            if (leftShoulder1 != null && rightShoulder1 != null && leftHip1 != null && rightHip1 != null) {
                                // x span comes from the two shoulders; the top is the smaller y of
                                // landmarks 9 and 10 moved down 20 px, and the bottom is the
                                // larger shoulder y.
                                float left = Math.min(leftShoulder1.position().x, rightShoulder1.position().x);
                                float right = Math.max(leftShoulder1.position().x, rightShoulder1.position().x);
                                float top = Math.min(leftHip1.position().y, rightHip1.position().y);
                                float bottom = Math.max(leftShoulder1.position().y, rightShoulder1.position().y);
                                selectionRect = new RectF(left, top + 20, right, bottom);

                                int bitmapWidth = workingBitmap.getWidth();
                                int bitmapHeight = workingBitmap.getHeight();

                                // Unlike the arm modes, this check needs the whole box inside the
                                // bitmap, not just half its area.
                                boolean regionValid = selectionRect.left >= 0 &&
                                        selectionRect.top >= 0 &&
                                        selectionRect.right <= bitmapWidth &&
                                        selectionRect.bottom <= bitmapHeight;
                                if (regionValid) {
                                    viewBinding.sidePanel.setVisibility(View.VISIBLE);
                                } else {
                                    TextView dialogText = (TextView) dialogBinding.extra;
                                    dialogText.setText("Neck not detected. Select body part option which is visible in photo.");
                                    loadingDialog.show();
                                    ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 18));
                                }


                                Handler handler18 = new Handler();
                                handler18.postDelayed(new BodyEditLauncher(this, 2), 100);
                            }
                        } else if (modeAbsStatic) {
                            viewBinding.balanceSeekBar.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);

                            // Both shoulders are stored in the static touch fields before building
                            // the box.
                            touchStartX = (int) leftShoulder.x;
                            touchStartY = (int) leftShoulder.y;
                            touchEndX = (int) rightShoulder.x;
                            touchEndY = (int) rightShoulder.y;

                            // Each shoulder gets a box 80 px either side, 30 px above and 50 px
                            // below, clamped to the snapshot size. Shoulders at (200,150) and
                            // (300,160) on a 500×800 snapshot give (120,120,280,200) and
                            // (220,130,380,210).
                            int leftShoulderTapLeft = Math.max(0, touchStartX - 80);
                            int leftShoulderTapTop = Math.max(0, touchStartY - 30);
                            int leftShoulderTapRight = Math.min(captureDrawing().getWidth(), touchStartX + 80);
                            int leftShoulderTapBottom = Math.min(captureDrawing().getHeight(), touchStartY + 50);

                            int rightShoulderTapLeft = Math.max(0, touchEndX - 80);
                            int rightShoulderTapTop = Math.max(0, touchEndY - 30);
                            int rightShoulderTapRight = Math.min(captureDrawing().getWidth(), touchEndX + 80);
                            int rightShoulderTapBottom = Math.min(captureDrawing().getHeight(), touchEndY + 50);

                            // The union of the two boxes becomes the region; for the example above
                            // it is (120,120,380,210).
                            int combinedLeft = Math.min(leftShoulderTapLeft, rightShoulderTapLeft);
                            int combinedTop = Math.min(leftShoulderTapTop, rightShoulderTapTop);
                            int combinedRight = Math.max(leftShoulderTapRight, rightShoulderTapRight);
                            int combinedBottom = Math.max(leftShoulderTapBottom, rightShoulderTapBottom);


                            selectionRect = new RectF(combinedLeft, combinedTop, combinedRight, combinedBottom);

                            int bitmapWidth = workingBitmap.getWidth();
                            int bitmapHeight = workingBitmap.getHeight();
                            boolean regionValid = selectionRect.left >= 0 && selectionRect.top >= 0 && selectionRect.right <= bitmapWidth && selectionRect.bottom <= bitmapHeight;
                            if (regionValid) {
                                viewBinding.sidePanel.setVisibility(View.VISIBLE);
                            } else {
                                TextView dialogText = (TextView) dialogBinding.extra;
                                dialogText.setText("Shoulder not detected. Select body part option which is visible in photo.");
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 19));
                            }
                            Handler handler19 = new Handler();
                            handler19.postDelayed(new BodyEditLauncher(this, 3), 100);
                        } else if (modeLeg) {
                            // Four bands are built: 23→25 into selectionRect, 25→27 into
                            // rightRect, 24→26 into leftRect and 26→28 into lowerRect, each 20% of
                            // its segment length per side.
                            viewBinding.balanceSeekBar.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setVisibility(View.VISIBLE);
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);
                            PointF leftHipA = ((PoseLandmark) poseLandmarks.get(23)).position();
                            PointF rightHipA = ((PoseLandmark) poseLandmarks.get(25)).position();

                            float slopeArmLeftLa = (rightHipA.y - leftHipA.y) / (rightHipA.x - leftHipA.x);
                            // The sideThree/sideFour Downward pair comes from the 23→25 segment's
                            // slope, using the same below-1 rule as the arms.
                            if (Math.abs(slopeArmLeftLa) < 1.0f) {
                                sideThreeDownward = true;
                                sideFourDownward = false;
                            } else {
                                sideThreeDownward = false;
                                sideFourDownward = true;
                            }

                            double angle = Math.atan(slopeArmLeftLa);
                            double length = Math.pow((rightHipA.y - leftHipA.y), 2) + Math.pow((rightHipA.x - leftHipA.x), 2);
                            length = Math.sqrt(length);
                            float width = (float) length * 0.2f;

                            float a = (leftHipA.x - (float) sin(angle) * width); // a = p1 - w * sin î¸
                            float b = (leftHipA.y + (float) cos(angle) * width); // b = p2 + w * cos î¸
                            PointF O1 = new PointF(a, b);

                            float c = (leftHipA.x + (float) sin(angle) * width); // c = p1 + w * sin î¸
                            float d = (leftHipA.y - (float) cos(angle) * width); // d = p2 - w * cos î¸
                            PointF O2 = new PointF(c, d);

                            float e = (rightHipA.x - (float) sin(angle) * width); // e = p3 - w * sin î¸
                            float f = (rightHipA.y + (float) cos(angle) * width); // f = p4 + w * cos î¸
                            PointF O3 = new PointF(e, f);

                            float x = (rightHipA.x + (float) sin(angle) * width); // x = p3 + w * sin î¸
                            float y = (rightHipA.y - (float) cos(angle) * width); // y = p4 - w * cos î¸
                            PointF O4 = new PointF(x, y);

                            Path pathInitialRight = new Path();
                            pathInitialRight.moveTo(O1.x, O1.y);
                            pathInitialRight.lineTo(O2.x, O2.y);
                            pathInitialRight.lineTo(O4.x, O4.y);
                            pathInitialRight.lineTo(O3.x, O3.y);
                            pathInitialRight.close();

                            // Landmark 25 is read a second time as the start of the 25→27 band,
                            // which sets the sideThree/sideFour Upward pair.
                            PointF rightHipB = ((PoseLandmark) poseLandmarks.get(25)).position();
                            PointF rightKnee = ((PoseLandmark) poseLandmarks.get(27)).position();
                            float slopeArmLeftLx = (rightKnee.y - rightHipB.y) / (rightKnee.x - rightHipB.x);
                            if (Math.abs(slopeArmLeftLx) < 1.0f) {
                                sideThreeUpward = true;
                                sideFourUpward = false;
                            } else {
                                sideThreeUpward = false;
                                sideFourUpward = true;
                            }

                            double angle1 = Math.atan(slopeArmLeftLx);
                            double length1 = Math.pow((rightKnee.y - rightHipB.y), 2) + Math.pow((rightKnee.x - rightHipB.x), 2);
                            length1 = Math.sqrt(length1);
                            float width1 = (float) length1 * 0.2f;

                            float a1 = (rightHipB.x - (float) sin(angle1) * width1); // a = p1 - w * sin î¸
                            float b1 = (rightHipB.y + (float) cos(angle1) * width1); // b = p2 + w * cos î¸
                            PointF Q1 = new PointF(a1, b1);

                            float c1 = (rightHipB.x + (float) sin(angle1) * width1); // c = p1 + w * sin î¸
                            float d1 = (rightHipB.y - (float) cos(angle1) * width1); // d = p2 - w * cos î¸
                            PointF Q2 = new PointF(c1, d1);

                            float e1 = (rightKnee.x - (float) sin(angle1) * width1); // e = p3 - w * sin î¸
                            float f1 = (rightKnee.y + (float) cos(angle1) * width1); // f = p4 + w * cos î¸
                            PointF Q3 = new PointF(e1, f1);

                            float x2 = (rightKnee.x + (float) sin(angle1) * width1); // x = p3 + w * sin î¸
                            float y2 = (rightKnee.y - (float) cos(angle1) * width1); // y = p4 - w * cos î¸
                            PointF Q4 = new PointF(x2, y2);

                            Path pathInitialUpperRight = new Path();
                            pathInitialUpperRight.moveTo(Q1.x, Q1.y);
                            pathInitialUpperRight.lineTo(Q2.x, Q2.y);
                            pathInitialUpperRight.lineTo(Q4.x, Q4.y);
                            pathInitialUpperRight.lineTo(Q3.x, Q3.y);
                            pathInitialUpperRight.close();
                            selectionRect = new RectF();
                            rightRect = new RectF();
                            pathInitialRight.computeBounds(selectionRect, true);
                            pathInitialUpperRight.computeBounds(rightRect, true);

                            // The other leg's bands start here, setting the sideOne/sideTwo Upward
                            // pair from 24→26.
                            PointF leftHipR = ((PoseLandmark) poseLandmarks.get(24)).position();
                            PointF rightHipR = ((PoseLandmark) poseLandmarks.get(26)).position();
                            float slopeArmLeftLr = (rightHipR.y - leftHipR.y) / (rightHipR.x - leftHipR.x);
                            if (Math.abs(slopeArmLeftLr) < 1.0f) {
                                sideOneUpward = true;
                                sideTwoUpward = false;
                            } else {
                                sideOneUpward = false;
                                sideTwoUpward = true;
                            }

                            double angle2 = Math.atan(slopeArmLeftLr);
                            double length2 = Math.pow((rightHipR.y - leftHipR.y), 2) + Math.pow((rightHipR.x - leftHipR.x), 2);
                            length2 = Math.sqrt(length2);
                            float width2 = (float) length2 * 0.2f;

                            float a2 = (leftHipR.x - (float) sin(angle2) * width2); // a = p1 - w * sin î¸
                            float b2 = (leftHipR.y + (float) cos(angle2) * width2); // b = p2 + w * cos î¸
                            PointF P1 = new PointF(a2, b2);

                            float c2 = (leftHipR.x + (float) sin(angle2) * width2); // c = p1 + w * sin î¸
                            float d2 = (leftHipR.y - (float) cos(angle2) * width2); // d = p2 - w * cos î¸
                            PointF P2 = new PointF(c2, d2);

                            float e2 = (rightHipR.x - (float) sin(angle2) * width2); // e = p3 - w * sin î¸
                            float f2 = (rightHipR.y + (float) cos(angle2) * width2); // f = p4 + w * cos î¸
                            PointF P3 = new PointF(e2, f2);

                            float x3 = (rightHipR.x + (float) sin(angle2) * width2); // x = p3 + w * sin î¸
                            float y3 = (rightHipR.y - (float) cos(angle2) * width2); // y = p4 - w * cos î¸
                            PointF P4 = new PointF(x3, y3);

                            Path pathInitialLeft = new Path();
                            pathInitialLeft.moveTo(P1.x, P1.y);
                            pathInitialLeft.lineTo(P2.x, P2.y);
                            pathInitialLeft.lineTo(P4.x, P4.y);
                            pathInitialLeft.lineTo(P3.x, P3.y);
                            pathInitialLeft.close();
                            PointF rightHipRr = ((PoseLandmark) poseLandmarks.get(26)).position();
                            PointF rightKneeRr = ((PoseLandmark) poseLandmarks.get(28)).position();
                            // The 26→28 segment sets the sideOne/sideTwo Downward pair.
                            float slopeArmLeftLrr = (rightKneeRr.y - rightHipRr.y) / (rightKneeRr.x - rightHipRr.x);
                            if (Math.abs(slopeArmLeftLrr) < 1.0f) {
                                sideOneDownward = true;
                                sideTwoDownward = false;
                            } else {
                                sideOneDownward = false;
                                sideTwoDownward = true;
                            }

                            double angle3 = Math.atan(slopeArmLeftLrr);
                            double length3 = Math.pow((rightKneeRr.y - rightHipRr.y), 2) + Math.pow((rightKneeRr.x - rightHipRr.x), 2);
                            length3 = Math.sqrt(length3);
                            float width3 = (float) length3 * 0.2f;

                            float a3 = (rightHipRr.x - (float) sin(angle3) * width3); // a = p1 - w * sin î¸
                            float b3 = (rightHipRr.y + (float) cos(angle3) * width3); // b = p2 + w * cos î¸
                            PointF R1 = new PointF(a3, b3);

                            float c3 = (rightHipRr.x + (float) sin(angle3) * width3); // c = p1 + w * sin î¸
                            float d3 = (rightHipRr.y - (float) cos(angle3) * width3); // d = p2 - w * cos î¸
                            PointF R2 = new PointF(c3, d3);

                            float e3 = (rightKneeRr.x - (float) sin(angle3) * width3); // e = p3 - w * sin î¸
                            float f3 = (rightKneeRr.y + (float) cos(angle3) * width3); // f = p4 + w * cos î¸
                            PointF R3 = new PointF(e3, f3);

                            float x4 = (rightKneeRr.x + (float) sin(angle3) * width3); // x = p3 + w * sin î¸
                            float y4 = (rightKneeRr.y - (float) cos(angle3) * width3); // y = p4 - w * cos î¸
                            PointF R4 = new PointF(x4, y4);

                            Path pathInitialUpperLeft = new Path();
                            pathInitialUpperLeft.moveTo(R1.x, R1.y);
                            pathInitialUpperLeft.lineTo(R2.x, R2.y);
                            pathInitialUpperLeft.lineTo(R4.x, R4.y);
                            pathInitialUpperLeft.lineTo(R3.x, R3.y);
                            pathInitialUpperLeft.close();
                            leftRect = new RectF();
                            lowerRect = new RectF();
                            pathInitialLeft.computeBounds(leftRect, true);
                            pathInitialUpperLeft.computeBounds(lowerRect, true);

                            int bitmapWidth = workingBitmap.getWidth();
                            int bitmapHeight = workingBitmap.getHeight();
                            // All four boxes must lie fully inside the bitmap; one band sticking
                            // out fails the whole leg selection.
                            boolean regionValid = selectionRect.left >= 0 && selectionRect.top >= 0 &&
                                    selectionRect.right <= bitmapWidth && selectionRect.bottom <= bitmapHeight &&
                                    rightRect.left >= 0 && rightRect.top >= 0 &&
                                    rightRect.right <= bitmapWidth && rightRect.bottom <= bitmapHeight &&
                                    leftRect.left >= 0 && leftRect.top >= 0 &&
                                    leftRect.right <= bitmapWidth && leftRect.bottom <= bitmapHeight &&
                                    lowerRect.left >= 0 && lowerRect.top >= 0 &&
                                    lowerRect.right <= bitmapWidth && lowerRect.bottom <= bitmapHeight;
                            if (regionValid) {
                                viewBinding.sidePanel.setVisibility(View.VISIBLE);
                            } else {
                                TextView dialogText = (TextView) dialogBinding.extra;
                                dialogText.setText("Leg not detected. Select body part option which is visible in photo.");
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 20));
                            }
                            // As in the other band modes, the follow-up task is posted 100 ms
                            // later regardless of the check.
                            Handler handler13 = new Handler();
                            handler13.postDelayed(new BodyEditLauncher(this,4), 100);
                        } else if (modeChest) {

                            // Chest builds the same two-shoulder box as the shoulder mode and
                            // strokes it in red onto workingBitmap.
                            touchStartX = (int) leftShoulder.x;
                            touchStartY = (int) leftShoulder.y;
                            touchEndX = (int) rightShoulder.x;
                            touchEndY = (int) rightShoulder.y;

                            int leftShoulderTapLeft = Math.max(0, touchStartX - 80);
                            int leftShoulderTapTop = Math.max(0, touchStartY - 30);
                            int leftShoulderTapRight = Math.min(captureDrawing().getWidth(), touchStartX + 80);
                            int leftShoulderTapBottom = Math.min(captureDrawing().getHeight(), touchStartY + 50);

                            int rightShoulderTapLeft = Math.max(0, touchEndX - 80);
                            int rightShoulderTapTop = Math.max(0, touchEndY - 30);
                            int rightShoulderTapRight = Math.min(captureDrawing().getWidth(), touchEndX + 80);
                            int rightShoulderTapBottom = Math.min(captureDrawing().getHeight(), touchEndY + 50);

                            int combinedLeft = Math.min(leftShoulderTapLeft, rightShoulderTapLeft);
                            int combinedTop = Math.min(leftShoulderTapTop, rightShoulderTapTop);
                            int combinedRight = Math.max(leftShoulderTapRight, rightShoulderTapRight);
                            int combinedBottom = Math.max(leftShoulderTapBottom, rightShoulderTapBottom);

                            selectionRect = new RectF(combinedLeft, combinedTop, combinedRight, combinedBottom);
                            canvas.drawRect(selectionRect, outlinePaint);

                            int bitmapWidth = workingBitmap.getWidth();
                            int bitmapHeight = workingBitmap.getHeight();
                            int startXDraw = (int) Math.max(selectionRect.left, 0);
                            int startYDraw = (int) Math.max(selectionRect.top, 0);
                            int endXDraw = (int) Math.min(selectionRect.right, bitmapWidth);
                            int endYDraw = (int) Math.min(selectionRect.bottom, bitmapHeight);
                            // Uses the half-area rule. Since each box is clamped to the snapshot,
                            // only a box whose clamped edges cross each other shrinks the clipped
                            // area.
                            boolean isRegionValid = (Math.max(endXDraw - startXDraw, 0)
                                    * Math.max(endYDraw - startYDraw, 0)) >= (((int) (selectionRect.right - selectionRect.left) * (int) (selectionRect.bottom - selectionRect.top)) / 2);
                            if (isRegionValid) {
                                // A valid chest region toggles filterPanel. A second valid tap
                                // hides it and restores the unpressed icon.
                                if (viewBinding.filterPanel.getVisibility() == View.VISIBLE) {
                                    viewBinding.filterPanel.setVisibility(View.GONE);
                                    viewBinding.zoomOutIcon.setImageDrawable(getDrawable(R.drawable.chest_unpress));

                                } else {
                                    viewBinding.zoomOutIcon.setImageDrawable(getDrawable(R.drawable.chest_press));
                                    viewBinding.filterPanel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                TextView dialogText = (TextView) dialogBinding.extra;
                                dialogText.setText("Chest not detected. Select body part option which is visible in photo.");
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 15));
                            }
                        } else if (modeAbs) {

                            // Abs uses only the shoulder x values and the leftTop/rightTop heights
                            // computed before the loop.
                            touchStartX = (int) leftShoulder.x;
                            touchStartY = (int) leftShoulder.y;
                            touchEndX = (int) rightShoulder.x;
                            touchEndY = (int) rightShoulder.y;
                            viewBinding.lockIcon.setImageBitmap(outputBitmap);
                            // Left edge is landmark 12's x and right edge landmark 11's x. RectF
                            // does not reorder them, so the check below sees them as given.
                            selectionRect = new RectF(rightShoulder.x, leftTop, leftShoulder.x, rightTop);

                            int imageWidth1 = workingBitmap.getWidth();
                            int imageHeight1 = workingBitmap.getHeight();
                            boolean validRegion = selectionRect.left >= 0 &&
                                    selectionRect.top >= 0 &&
                                    selectionRect.right <= imageWidth1 &&
                                    selectionRect.bottom <= imageHeight1;
                            if (validRegion) {
                                // A valid abs region toggles stylePanel and the logo icon in the
                                // same way chest toggles filterPanel.
                                if (viewBinding.stylePanel.getVisibility() == View.VISIBLE) {
                                    viewBinding.stylePanel.setVisibility(View.GONE);
                                    viewBinding.logoImage.setImageDrawable(getDrawable(R.drawable.abs_unpress));
                                } else {
                                    viewBinding.logoImage.setImageDrawable(getDrawable(R.drawable.abs_press));
                                    viewBinding.stylePanel.setVisibility(View.VISIBLE);
                                }
                            } else {
                               TextView dialogText = (TextView) dialogBinding.extra;
                                dialogText.setText("Abs not detected. Select body part option which is visible in photo.");
                                loadingDialog.show();
                                ((ImageView) dialogBinding.controller).setOnClickListener(new BodyEditClickListener(this, 16));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the failure dialog used by drawPoseRegions, then starts pose detection on a fresh
     * lockIcon snapshot. The result is delivered on BitmapUtils.mainExecutor to the success or
     * failure callback. It must run after onCreate, since captureDrawing needs viewBinding.
     */
    public final void setupDetector() {
        dialogBinding = FailedLayoutBinding.inflate(getLayoutInflater());
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(dialogBinding.getLayout());
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setDimAmount(0.98f);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PoseOptionsBuilder poseOptions = new PoseOptionsBuilder();
        poseOptions.detectorMode = 2;
        // Model files are read from the mlkit_pose asset paths given here.
        poseOptions.setModels(
                "mlkit_pose/pose_person_detector_f16.tflite",
                "mlkit_pose/pose_landmark_detector_full_f16_inf.tflite",
                false
        );
        PoseOptions options = new PoseOptions(poseOptions);
        PoseDetection poseDetector = PoseDetection.create(options);
        // Detection runs on what lockIcon shows at this moment, so later edits to the view are not
        // reflected in this result.
        ConfigReader resultTask = poseDetector.withImage(ImageConverter.fromBitmap(captureDrawing()));
        MultiCallback listenerExec = new MultiCallback(1,this);
        ClassHolder executor = BitmapUtils.mainExecutor;
        resultTask.onSuccess(executor, listenerExec);
        resultTask.onFailure(executor, new FailureHandler(7));
    }

    /**
     * Fits the bitmap inside the desired box, keeping its aspect ratio. For 1000×500 into 400×400,
     * 1000/400 = 2.5 beats 500/400 = 1.25, so the output is 400×200.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int desiredWidth, int desiredHeight) {
        int newWidth, newHeight;
        if ((float) bitmap.getWidth() / desiredWidth >= (float) bitmap.getHeight() / desiredHeight) {
            newWidth = desiredWidth;
            newHeight = (int) ((float) desiredWidth / bitmap.getWidth() * bitmap.getHeight());
        } else {
            newHeight = desiredHeight;
            newWidth = (int) ((float) desiredHeight / bitmap.getHeight() * bitmap.getWidth());
        }
        Bitmap outputBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        // Both ratios come out equal apart from int truncation; in the example both are 0.4.
        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(outputBitmap);
        canvas.setMatrix(scaleMatrix);
        // The source is centred on the output and the matrix scales about that centre. In the
        // example it is drawn at (−300,−150), and x = −300 maps to 200 + 0.4×(−500) = 0 while x =
        // 700 maps to 400, so it fills the output.
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        return outputBitmap;
    }

    /**
     * The file is written to undoDir, not appDir; appDir is only created. undoDir is set in
     * onCreate. PNG keeps the alpha, so transparent margins stay transparent. The method returns
     * null when writing fails.
     */
    public final File saveBitmapToFile(Bitmap bitmap, String filename) {
        // Here ':' is removed from the app name; onCreate replaces it with a space when naming the
        // undo folder's parent.
        String appName = getResources().getString(R.string.app_name).replace(":", "");
        File appDir = new File(this.getExternalMediaDirs()[0] + "/" + appName);
        appDir.mkdirs();
        File imgFile = new File(undoDir, filename);
        // The stream is closed by try-with-resources even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(imgFile)){
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return imgFile;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // viewBinding must be set before anything else here, because every static helper and
        // listener set up below reads it.
        super.onCreate(savedInstanceState);
        viewBinding=EditorLayoutBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Both the ads check and stored consent must pass before the interstitial and banner load;
        // otherwise the header bar is hidden.
        if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
            viewBinding.headerBar.setVisibility(View.VISIBLE);
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            final AdRequest adRequest = new AdRequest(adRequestBuilder);
            AdHelper.load(this, getString(R.string.full_id), adRequest, new AdLoadCallbackAdapter(this, 0));

            // Banner Ad
            adView = new BannerAdView(this);
            adView.setAdUnitId(getString(R.string.banner_id));
            viewBinding.contentFrame.addView(adView);
            AdRequestBuilder builder = new AdRequestBuilder();
            AdRequest adRequest1 = new AdRequest(builder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The adaptive banner width is in dp: 1080 px at density 3 gives 360.
            int adWidth = (int) (widthPixels / density);
            BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest1);
        } else {
            viewBinding.headerBar.setVisibility(View.GONE);
        }
        // These static indexes would otherwise carry values from an earlier instance.
        selectedIndexA = -1;
        selectedIndexB = -1;
        viewBinding.zoomInIcon.setOnClickListener(new BodyEditClickListener(this, 0));

        getBackPressDispatcher().addCallbackWithOwner(this, backPressedCallback);
        ImageProcessor.Builder taskRunnerBuilder = new ImageProcessor.Builder();
        // Rot90Op(1) is one quarter turn, applied to every image drawPoseRegions feeds to the
        // model.
        taskRunnerBuilder.add(new Rot90Op(1));
        segmenterPipeline = taskRunnerBuilder.build();

        try {
            // An IOException is swallowed, leaving labels null.
            labels = FileUtil.loadLabels(this, "labels.txt");

        } catch (IOException e) {

        }
        try {
            // An IOException is swallowed, leaving segmentationModel null.
            segmentationModel = ConsentInfo.getInstance(this);

        } catch (IOException e) {

        }
        // listFiles returns entries in no set order, hence the sort after collecting the paths.
        String stickersPath = getFilesDir() + "/Data/Sticker/chest";
        tempPaths.clear();
        chestStickerPaths.clear();
        File dir = new File(stickersPath);
        File[] thaiFile = dir.listFiles();
        for (File file : thaiFile) {
            String temp = file.getAbsolutePath();
            chestStickerPaths.add(temp);
        }

        Collections.sort(chestStickerPaths, new sorting.SortComparator(1));

        LinearLayoutManager chestLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.mainList.setLayoutManager(chestLayoutManager);
        // The adapter receives the live list, so the sorted order is what it shows.
        chestAdapter = new StickerAdapter (this, chestStickerPaths, 1);
        viewBinding.mainList.setAdapter(chestAdapter);
        chestAdapter.notifyDataSetChanged();

        String stickersPathAbs = getFilesDir() + "/Data/Sticker/abs";
        tempPaths.clear();
        absStickerPaths.clear();
        File d = new File(stickersPathAbs);
        File[] stickerFile = d.listFiles();
        for (File file : stickerFile) {
            String temp = file.getAbsolutePath();
            absStickerPaths.add(temp);
        }

        Collections.sort(absStickerPaths, new sorting.SortComparator(2));

        LinearLayoutManager absLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewBinding.historyList.setLayoutManager(absLayoutManager);
        absAdapter = new StickerAdapter(this, absStickerPaths, 0);
        viewBinding.historyList.setAdapter(absAdapter);
        absAdapter.notifyDataSetChanged();

     viewBinding.toolPanel.setOnTouchListener(new touch.PinchTouchListener());
        viewBinding.sizeSeekBar.setOnSeekBarChangeListener(this);
        // The undo folder sits under the first external media dir, in a folder named after the app
        // with ':' turned into a space.
        String path = getResources().getString(R.string.app_name).replace(":", " ");
        String undoPathDir = this.getExternalMediaDirs()[0] + "/" + path + "/Undoredo";
        undoDir = new File(undoPathDir);
        undoDir.mkdirs();
        // The same decoded bitmap object becomes the edited, preview and current image and the
        // first undo entry.
        Bitmap b = BitmapFactory.decodeFile(imagePath);
        editedBitmap = b;
        // The unedited photo, shown by reset (BodyEditClickListener 9) and while comparing.
        previewBitmap = b;
        undoBitmaps.add(editedBitmap);
        currentBitmap = b;
        viewBinding.lockIcon.setImageBitmap(b);
        // Footer starts hidden.
        viewBinding.footer.setVisibility(View.GONE);

        viewBinding.cropIcon.setOnClickListener(new BodyEditClickListener(this, 6));
        viewBinding.zoomOutIcon.setOnClickListener(new BodyEditClickListener(this, 7));
        viewBinding.logoImage.setOnClickListener(new BodyEditClickListener(this, 8));

        viewBinding.playIcon.setOnTouchListener(new ViewTouchListener(0,this));

        try {
            // A failure while adding the layout listener is swallowed, so the activity still opens
            // without it.
            viewBinding.toolPanel.getViewTreeObserver().addOnGlobalLayoutListener(new app.layout.LayoutChangeListener(5,this));
        } catch (Exception e) {

        }
        viewBinding.flipIcon.setOnClickListener(new BodyEditClickListener(this, 9));
        viewBinding.saveIcon.setOnClickListener(new BodyEditClickListener(this, 10));
        viewBinding.rotateIcon.setOnClickListener(new BodyEditClickListener(this, 11));
        viewBinding.undoIcon.setOnClickListener(new BodyEditClickListener(this, 12));
        viewBinding.redoIcon.setOnClickListener(new BodyEditClickListener(this, 13));
        viewBinding.pauseIcon.setOnClickListener(new BodyEditClickListener(this, 1));
        viewBinding.brushIcon.setOnClickListener(new BodyEditClickListener(this, 2));
        viewBinding.fillIcon.setOnClickListener(new BodyEditClickListener(this, 3));
        viewBinding.hideIcon.setOnClickListener(new BodyEditClickListener(this, 4));
        viewBinding.eraserIcon.setOnClickListener(new BodyEditClickListener(this, 5));

    }


    /**
     * Produces the final picture from toolPanel, trims its fully transparent margins, hands it to
     * EditorActivity and then shows the interstitial if one loaded.
     */
    public final void saveEditedImage() {

        try {
            // Sticker handles and the bottom panel are hidden first so they are not part of the
            // capture; a failure here is ignored and the capture goes ahead.
            removeAllStickers();
            viewBinding.bottomPanel.setVisibility(View.GONE);
        } catch (Exception e) {

        }

        viewBinding.toolPanel.postInvalidate();
        viewBinding.toolPanel.setDrawingCacheEnabled(true);
        viewBinding.toolPanel.buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(viewBinding.toolPanel.getDrawingCache());
        viewBinding.toolPanel.destroyDrawingCache();
        // Pixels are read row-major, so pixel (x,y) is at x + y×width; 0 means fully transparent
        // black.
        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // trim the transparent margins around the drawn content
        int left = 0;
        // Scans columns from the left for the first one with any non-zero pixel.
        outerForLoop:
        for (int x = 0; x < bmp.getWidth(); ++x) {
            for (int y = 0; y < bmp.getHeight(); ++y) {
                if (pixels[x + y * bmp.getWidth()] != 0) {
                    left = x;
                    break outerForLoop;
                }
            }
        }

        int top = 0;
        // Scanning starts at column left because earlier columns are already known to be empty.
        outerForLoop:
        for (int y = 0; y < bmp.getHeight(); ++y) {
            for (int x = left; x < bmp.getWidth(); ++x) {
                if (pixels[x + y * bmp.getWidth()] != 0) {
                    top = y;
                    break outerForLoop;
                }
            }
        }

        int right = bmp.getWidth();
        // Scans from the right and stops at left, using only the rows from top down.
        outerForLoop:
        for (int x = right - 1; x >= left; --x) {
            for (int y = bmp.getHeight() - 1; y >= top; --y) {
                if (pixels[x + y * bmp.getWidth()] != 0) {
                    right = x;
                    break outerForLoop;
                }
            }
        }

        int bottom = bmp.getHeight();
        // Scans rows from the bottom up to top, within columns from left onward.
        outerForLoop:
        for (int y = bottom - 1; y >= top; --y) {
            for (int x = bmp.getWidth() - 1; x >= left; --x) {
                if (pixels[x + y * bmp.getWidth()] != 0) {
                    bottom = y;
                    break outerForLoop;
                }
            }
        }
        // For a 10×10 capture whose drawn pixels span columns 2–5 and rows 3–6, this gives left 2,
        // top 3, right 5, bottom 6 and a 3×3 crop. A fully transparent capture keeps the full
        // size.
        editedBitmap = Bitmap.createBitmap(bmp, left, top, right - left, bottom - top);
        // EditorActivity receives the bitmap through its static field, which is set before the
        // activity is started.
        EditorActivity.sourceBitmap = editedBitmap;
        Intent intent = new Intent(BodyEditActivity.this, EditorActivity.class);
        startActivity(intent);
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setContentCallback(new AdCallbackAdapter(this,0));
        }
    }

    /**
     * Deletes every file in undoDir and clears the in-memory history and undo stack, so undo
     * history does not persist once the activity is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (undoDir.exists() && undoDir.isDirectory()) {
                File[] files = undoDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        boolean deleted = file.delete();
                        if (deleted) {
                            // Each deleted path is passed to the media scanner so the media store
                            // stops listing it.
                            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, null);
                        }
                    }
                }
            }
            touchHistory.clear();
            undoBitmaps.clear();
            undoIndex = 0;
            undoSteps = 0;
        }  catch (Exception e) {

        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Update the SeekBar value text
        if (seekBar.getId() == R.id.sbalpha) {
            // Progress runs 0–255 and is shown as a percentage: 128 gives 128/255×100 = 50.2,
            // shown as 50.
            viewBinding.valueText.setText(String.valueOf((int) ((progress / 255.0f) * 100)));
            if (activeSticker != null) {
                // Opacity goes to the active sticker only; with none active the label still
                // updates.
                activeSticker.setstickerAlpha(progress);
            }
        }
    }

    /**
     * Required by the listener interface; dragging needs no start handling.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Required by the listener interface; all work happens in onProgressChanged.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

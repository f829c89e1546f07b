/*
 * Lets the user mark a rectangle on the photo with a draggable, resizable frame and change that
 * area with a two-sided seek bar, keeping a numbered undo and redo history. The image shown is
 * editedBitmap, drawn through the shared static canvas and made visible by invalidating
 * sourceImageView. commitEdit records a step as a mesh entry in stepFrames plus a "tool_N.png"
 * file written on a background thread. onClick starts a loader thread for the next saved step, and
 * applyStep draws a step's bitmap back into the canvas, warped through its mesh when going
 * forward. historyPos, currentStep and stepCount track where the canvas, the display and the
 * history stand.
 */
package app.bodyedit.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.classes.BothSideSeekBar;

import app.adapters.ThumbnailAdapter;
import app.adapters.TypedWrapper;
import app.adapters.WrappedCallbacks;

import consent.ConsentInfo;

import app.dispatch.TaggedHolder;

import app.listeners.ConsentCallback;

import app.mlkit.vision.MultiTypeAdapter;

import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.image.ops.Rot90Op;

import app.tasks.BitmapSaveTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for touches on its own five frame handles and for clicks on the save button; the seek
 * bar listeners built in the constructor are given this instance.
 */
public final class BodyTransformTool
        implements View.OnClickListener,
        View.OnTouchListener,
        TransformCallback {

    /**
     * Static, so the view, canvas, frame and edited bitmap are shared by every instance and
     * outlive it; each new tool replaces all four.
     */
    public static ImageView sourceImageView;
    /**
     * Draws straight into editedBitmap, so anything painted here shows in sourceImageView once it
     * is invalidated.
     */
    public static Canvas canvas;
    public static ConstraintLayout cropLayout;
    public static Bitmap editedBitmap;

    public int minSize;
    public int maxSize;
    public int defaultSize;

    /**
     * Bitmap for the pending edit; commitEdit copies it for saving and then recycles it, so it has
     * to be set again before the next commit.
     */
    public Bitmap originalBitmap;
    public Bitmap tempBitmap;
    public Bitmap previewBitmap;
    public Bitmap maskBitmap;

    public int startLeft;
    public int startTop;
    public int startRight;
    public int startBottom;

    public float startHeight;
    public float startTranslationX;
    public float startTranslationY;
    /**
     * Number of steps recorded in stepFrames and on disk; steps above historyPos are the ones
     * available for redo.
     */
    public int stepCount;
    public float startWidth;
    /**
     * Step being shown or being loaded; onClick raises it before its loader thread starts.
     */
    public int currentStep;
    /**
     * Set while an edit is waiting to be committed; commitEdit clears it whether or not a step
     * gets recorded, and reset clears it too.
     */
    public boolean isPending;
    public long lastUpdateTime;
    public float touchDownX;
    public float touchDownY;

    public float[] meshIndices;
    public float[] meshVertices;
    public float[] meshTexture;
    public float[] savedMesh;
    public float[] meshOriginal;
    public float[] pivotMesh;
    public float[] undoMesh;
    public float[] redoMesh;

    /**
     * Number of recorded steps currently painted into the canvas.
     */
    public int historyPos;
    /** Vertex floats of the fourth mesh (pivotMesh), which the leg tool warps. */
    public int historyIndex;
    public int flipFlags;

    public int minLeft;
    public int minTop;
    public int maxRight;
    public int maxBottom;

    public int anchorLeft;
    public int anchorTop;
    public int anchorRight;
    public int anchorBottom;

    public int handleId;
    public int dragOffset;
    public int gridSize;
    public int frameCount;

    public final float[] matrixValues;
    /**
     * One CropDialogBinding per recorded step: element k holds the mesh and position of step k+1,
     * so its size follows stepCount.
     */
    public final ArrayList stepFrames;
    public final BodyEditActivity activity;
    public TextView progressLabel;
    public ImageView saveBtn;
    public RelativeLayout editLayout;
    public BothSideSeekBar bothSideSeekBar;
    public ImageView transformUpButton;
    public ImageView transformDownButton;
    public ImageView transformLeftButton;
    public ImageView transformRightButton;
    public ImageView transformCenterButton;
    public int minHeight;
    public int minWidth;
    /**
     * Size of sourceImageView read once in the constructor; the frame's drag and resize limits are
     * measured against it.
     */
    public int viewWidth;
    public int viewHeight;

    public BodyTransformTool(
            Bitmap bitmap,
            BodyEditActivity activity,
            ImageView sourceImageView) {
        new Paint();
        this.matrixValues = new float[9];
        this.stepFrames = new ArrayList<>();
        this.activity = activity;
        // The activity keeps a reference to this tool, and sourceImageView becomes the shared
        // static one.
        activity.transformTool = this;
        BodyTransformTool.sourceImageView = sourceImageView;
        progressLabel = (TextView) activity.findViewById(R.id.progress);
        saveBtn = (ImageView) activity.findViewById(R.id.save_button);
        editLayout = (RelativeLayout) activity.findViewById(R.id.editlayout);
        bothSideSeekBar = (BothSideSeekBar) activity.findViewById(R.id.both_seekbar);

        // The transform frame: four resize handles and a move handle laid out over guide lines
        cropLayout = new ConstraintLayout(activity);
        transformUpButton = new ImageView(activity);
        transformUpButton.setId(2131296403);
        transformUpButton.setImageResource(R.drawable.transform_up);
        transformDownButton = new ImageView(activity);
        transformDownButton.setId(2131296389);
        transformDownButton.setImageResource(R.drawable.transform_down);
        transformLeftButton = new ImageView(activity);
        transformLeftButton.setId(2131296396);
        transformLeftButton.setImageResource(R.drawable.transform_left);
        transformRightButton = new ImageView(activity);
        transformRightButton.setId(2131296399);
        transformRightButton.setImageResource(R.drawable.transform_right);
        transformCenterButton = new ImageView(activity);
        transformCenterButton.setId(2131296392);
        transformCenterButton.setImageResource(R.drawable.transform_move);
        View centerLine = new FrameLayout(activity);
        centerLine.setId(4001);
        centerLine.setBackgroundResource(R.drawable.transform_line_center);
        View leftLine = new FrameLayout(activity);
        leftLine.setId(4002);
        leftLine.setBackgroundResource(R.drawable.transform_line_left);
        View rightLine = new FrameLayout(activity);
        rightLine.setId(4003);
        rightLine.setBackgroundResource(R.drawable.transform_line_right);
        // The minimum frame is four up-handle heights tall and three left-handle widths wide, so
        // the handles fit inside.
        int handleHeight = transformUpButton.getDrawable().getIntrinsicHeight();
        minHeight = handleHeight * 4;
        minWidth = transformLeftButton.getDrawable().getIntrinsicWidth() * 3;
        // -2 is WRAP_CONTENT and 0 as a constraint target is the parent; the move handle is
        // centred in the frame, and the up and down handles sit on its top and bottom edges.
        ConstraintLayout.LayoutParams moveParams = new ConstraintLayout.LayoutParams(-2, -2);
        moveParams.leftToLeft = 0;
        moveParams.rightToRight = 0;
        moveParams.topToTop = 0;
        moveParams.bottomToBottom = 0;
        transformCenterButton.setLayoutParams(moveParams);
        ConstraintLayout.LayoutParams upParams = new ConstraintLayout.LayoutParams(-2, -2);
        upParams.leftToLeft = 0;
        upParams.rightToRight = 0;
        upParams.topToTop = 0;
        transformUpButton.setLayoutParams(upParams);
        ConstraintLayout.LayoutParams downParams = new ConstraintLayout.LayoutParams(-2, -2);
        downParams.leftToLeft = 0;
        downParams.rightToRight = 0;
        downParams.bottomToBottom = 0;
        transformDownButton.setLayoutParams(downParams);
        ConstraintLayout.LayoutParams leftParams = new ConstraintLayout.LayoutParams(-2, -2);
        // The left handle's left and right edges both attach to the left line's right edge, which
        // centres it on that edge; the right handle is centred on the right line's left edge the
        // same way, and both sit at the centre line's vertical middle.
        leftParams.leftToRight = leftLine.getId();
        leftParams.rightToRight = leftLine.getId();
        leftParams.topToTop = centerLine.getId();
        leftParams.bottomToBottom = centerLine.getId();
        transformLeftButton.setLayoutParams(leftParams);
        ConstraintLayout.LayoutParams rightParams = new ConstraintLayout.LayoutParams(-2, -2);
        rightParams.leftToLeft = rightLine.getId();
        rightParams.rightToLeft = rightLine.getId();
        rightParams.topToTop = centerLine.getId();
        rightParams.bottomToBottom = centerLine.getId();
        transformRightButton.setLayoutParams(rightParams);
        // A height of 0 lets the constraints set it: the centre line spans the frame less half a
        // handle height at each end, so its ends meet the middle of the up and down handles.
        ConstraintLayout.LayoutParams centerLineParams = new ConstraintLayout.LayoutParams(-2, 0);
        centerLineParams.leftToLeft = 0;
        centerLineParams.rightToRight = 0;
        centerLineParams.topToTop = 0;
        centerLineParams.bottomToBottom = 0;
        centerLineParams.bottomMargin = centerLineParams.topMargin = handleHeight / 2;
        centerLine.setLayoutParams(centerLineParams);
        ConstraintLayout.LayoutParams leftLineParams = new ConstraintLayout.LayoutParams(-2, 0);
        leftLineParams.topToTop = centerLine.getId();
        leftLineParams.bottomToBottom = centerLine.getId();
        leftLine.setLayoutParams(leftLineParams);
        ConstraintLayout.LayoutParams rightLineParams = new ConstraintLayout.LayoutParams(-2, 0);
        rightLineParams.topToTop = centerLine.getId();
        rightLineParams.bottomToBottom = centerLine.getId();
        rightLineParams.rightToRight = 0;
        rightLine.setLayoutParams(rightLineParams);
        cropLayout.addView(leftLine);
        cropLayout.addView(rightLine);
        cropLayout.addView(centerLine);
        cropLayout.addView(transformUpButton);
        cropLayout.addView(transformRightButton);
        cropLayout.addView(transformDownButton);
        cropLayout.addView(transformLeftButton);
        cropLayout.addView(transformCenterButton);
        // The frame starts at its minimum size.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(minWidth, minHeight);
        cropLayout.setLayoutParams(params);
        // Index 1 puts the frame above editLayout's first child.
        editLayout.addView(cropLayout, 1);
        // getWidth and getHeight return 0 before the image view has been laid out, so the view
        // must already be laid out when the tool is built.
        viewWidth = sourceImageView.getWidth();
        viewHeight = sourceImageView.getHeight();
        // Centres the frame: a 1080 by 1440 view and a 300 by 400 frame give translations of 390
        // and 520.
        cropLayout.setTranslationX((viewWidth - params.width) / 2.0F);
        cropLayout.setTranslationY((viewHeight - params.height) / 2.0F);
        transformUpButton.setOnTouchListener(this);
        transformDownButton.setOnTouchListener(this);
        transformLeftButton.setOnTouchListener(this);
        transformRightButton.setOnTouchListener(this);
        transformCenterButton.setOnTouchListener(this);
        // The frame stays hidden until something else shows it.
        cropLayout.setVisibility(View.GONE);
        // A mutable ARGB_8888 copy, so the canvas can draw on it without touching the caller's
        // bitmap.
        editedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(editedBitmap);
        saveBtn.setOnClickListener(this);
        bothSideSeekBar.setProgress(0.0);
        // The mode flags are checked in this order and the first true one sets range and listener:
        // upper arm ±75 (another listener when the neck flag is also set), forearm ±60, neck ±45,
        // leg ±20, static abs ±60. With no flag set, range and listener stay as they were.
        if (BodyEditActivity.modeUpperArm) {
            bothSideSeekBar.setMaxValue(75.0);
            bothSideSeekBar.setMinValue(-75.0);
            if (BodyEditActivity.modeNeck) {
                bothSideSeekBar.setOnSeekBarChangeListener(new ThumbnailAdapter(this));
            } else {
                bothSideSeekBar.setOnSeekBarChangeListener(new TypedWrapper(12, this));
            }
        } else if (BodyEditActivity.modeForearm) {
            bothSideSeekBar.setMaxValue(60.0);
            bothSideSeekBar.setMinValue(-60.0);
            bothSideSeekBar.setOnSeekBarChangeListener(new WrappedCallbacks(10, this));
        } else if (BodyEditActivity.modeNeck) {
            bothSideSeekBar.setMaxValue(45.0);
            bothSideSeekBar.setMinValue(-45.0);
            bothSideSeekBar.setOnSeekBarChangeListener(new ConsentCallback(13, this));
        } else if (BodyEditActivity.modeLeg) {
            bothSideSeekBar.setMaxValue(20.0);
            bothSideSeekBar.setMinValue(-20.0);
            bothSideSeekBar.setOnSeekBarChangeListener(new TaggedHolder(14, this));
        } else if (BodyEditActivity.modeAbsStatic) {
            bothSideSeekBar.setMaxValue(60.0);
            bothSideSeekBar.setMinValue(-60.0);
            bothSideSeekBar.setOnSeekBarChangeListener(new MultiTypeAdapter(14, this));
        }
        // Shows the edited copy, so canvas drawing becomes visible.
        sourceImageView.setImageBitmap(editedBitmap);

        // Indexes the state items by class name; the resulting map is not kept
        List list = new ArrayList<>();
        Map map = new HashMap<>();
        Rot90Op stateItem = new Rot90Op(1);
        list.add(stateItem);
        String name = stateItem.getClass().getName();
        if (!map.containsKey(name)) {
            map.put(name, new ArrayList<>());
        }
        ((List) map.get(name)).add(Integer.valueOf(list.size() - 1));
        Collections.unmodifiableMap(map);
        // An IOException from either call is swallowed, so missing assets do not stop the tool
        // from opening.
        try {
            FileUtil.loadLabels(activity.getApplicationContext(), "labels.txt");
        } catch (IOException e) {
        }
        try {
            ConsentInfo.getInstance(activity.getApplicationContext());
        } catch (IOException e) {
        }
    }

    /**
     * Moves the canvas from fromStep to toStep using a step bitmap loaded by the caller.
     */
    public final void applyStep(
            Bitmap originalBitmap,
            int fromStep,
            int toStep) {
        // Without a bitmap nothing is drawn and currentStep goes back to fromStep, reversing the
        // advance onClick made before starting its loader.
        if (originalBitmap == null) {
            currentStep = fromStep;
        } else {
            // Redo runs only when moving forward to a step not yet painted: from step 2 to 3 with
            // historyPos 2, entry 2 of stepFrames is used and both positions become 3.
            if (toStep > fromStep
                    && historyPos < toStep) {
                ArrayList frames =
                        stepFrames;
                Bitmap newMaskBitmap =
                        Bitmap.createBitmap(
                                originalBitmap.getWidth(),
                                originalBitmap.getHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                // Element toStep-1 is the entry of step toStep.
                CropDialogBinding frame =
                        (CropDialogBinding)
                                frames.get(toStep - 1);
                // Warps the bitmap through the step's mesh into a same-sized transparent bitmap;
                // the zeros and nulls mean no vertex offset, no colours and no paint.
                new Canvas(newMaskBitmap)
                        .drawBitmapMesh(
                                originalBitmap,
                                frame.meshWidth,
                                frame.meshHeight,
                                frame.verts,
                                0,
                                null,
                                0,
                                null
                        );
                // Pastes the warped result at the step's left and top, so only that region of the
                // canvas changes.
                canvas.drawBitmap(
                        newMaskBitmap,
                        frame.left,
                        frame.top,
                        null
                );
                newMaskBitmap.recycle();
                historyPos = toStep;
                currentStep = toStep;
            } else if (toStep < fromStep
                    && toStep < historyPos) {
                // Undo runs only when moving back below historyPos: from step 3 to 2 with
                // historyPos 3, the bitmap is pasted unwarped at the position of entry 2, the
                // entry for step 3.
                ArrayList frames =
                        stepFrames;
                canvas.drawBitmap(
                        originalBitmap,
                        ((CropDialogBinding) frames.get(toStep)).left,
                        ((CropDialogBinding) frames.get(toStep)).top,
                        null
                );
                historyPos     = toStep;
                currentStep    = toStep;
            }

            sourceImageView.invalidate();
            // The passed bitmap is recycled even when neither branch ran, so the caller must not
            // use it afterwards.
            originalBitmap.recycle();
        }
    }

    /**
     * Undoes every change made with this tool: the image goes back to the bitmap the tool was built
     * on (the activity's workingBitmap), and the pending edit, the seek bar and its label go back to
     * zero.
     */
    public final void reset() {
        // Clearing to transparent first keeps transparent pixels of workingBitmap from letting
        // earlier edits show through.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(activity.workingBitmap, 0, 0, null);
        isPending = false;
        lastUpdateTime = 0L;
        bothSideSeekBar.setProgress(0.0);
        progressLabel.setText("0");
        sourceImageView.invalidate();
    }

    /**
     * Records the pending edit as a new history step, discarding any redo steps beyond historyPos.
     */
    public final void commitEdit() {
        if (!isPending) return;
        isPending = false;
        // A seek bar at 0 means no change, so nothing is recorded.
        if (bothSideSeekBar.getProgress() == 0) return;

        int newPos = historyPos + 1;
        historyPos = newPos;

        // Drop the saved steps that lie beyond the new position
        for (int pos = newPos; pos <= stepCount; pos++) {
            // With historyPos 1 and stepCount 3, positions 2 and 3 run: tool_2.png and tool_3.png
            // are deleted and the last two entries removed, leaving one entry before the new one
            // is added.
            String filename = "tool_" + pos + ".png";
            activity.deleteFile(filename);
            stepFrames.remove(stepFrames.size() - 1);
        }

        currentStep = stepCount = historyPos;

        // The copy is what gets saved; the original is recycled straight after, so the field must
        // not be drawn from again until replaced.
        Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        originalBitmap.recycle();


        // The mesh is cloned so later changes to savedMesh leave the stored step untouched.
        CropDialogBinding newEntry =
                new CropDialogBinding(
                        savedMesh.clone(),
                        maxBottom,
                        anchorBottom,
                        startLeft,
                        flipFlags
                );

        stepFrames.add(newEntry);

        bothSideSeekBar.setProgress(0.0);

        String filename = "tool_" + historyPos + ".png";
        // new Handler() binds to the calling thread's Looper, so commitEdit must run on a thread
        // that has one, such as the main thread; the PNG itself is written on a new thread.
        Handler handler = new Handler();
        new Thread(new BitmapSaveTask(this, filename, bitmap, handler, 7)).start();

    }

    @Override
    public final void onClick(View view) {
        int i;
        int next;
        // The save button saves the whole image; any other clicked view acts as redo.
        if (view.getId() == R.id.save_button) {
            activity.saveEditedImage();
            return;
        }
        next = currentStep;
        // Redo runs only when the display is at the painted position and saved steps lie beyond
        // it; with historyPos 2 and stepCount 4 it loads tool_3.png for the move from 2 to 3.
        if (next == historyPos && next < stepCount) {
            // A pending edit is committed instead, which also drops the redo steps, so nothing is
            // loaded.
            if (isPending) {
                commitEdit();
                return;
            }
            i = next + 1;
            currentStep = i;

            String filename = "tool_" + currentStep + ".png";

            BodyEditActivity activity = this.activity;
            new Thread(new BannerAdView(
                    next,
                    i,
                    activity,
                    this,
                    filename)).start();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int newSize;
        float delta;
        // Action 0 is ACTION_DOWN: the raw touch point and the frame's position and size become
        // the base for every later move, the seek bar is locked during the drag, and any pending
        // edit is committed first.
        if (event.getAction() == 0) {
            touchDownX = event.getRawX();
            touchDownY = event.getRawY();
            startTranslationX = cropLayout.getTranslationX();
            startTranslationY = cropLayout.getTranslationY();
            startWidth = cropLayout.getWidth();
            startHeight = cropLayout.getHeight();
            bothSideSeekBar.setEnabled(false);
            commitEdit();
            return true;
        } else if (event.getAction() != 2) {
            if (event.getAction() == 1 || event.getAction() == 3) {
                bothSideSeekBar.setEnabled(true);
            }
            return true;
        } else {
            // The ids match those set on the handles in the constructor. Raw screen coordinates
            // are used because the frame, and the handle with it, moves under the finger.
            switch (view.getId()) {
                case 2131296389: // down handle
                    // The bottom edge follows the finger: with startHeight 300, touchDownY 500 and
                    // rawY 560 the height becomes 360, accepted only while at least minHeight and
                    // not past the view's bottom.
                    newSize = (int) (event.getRawY() + startHeight - touchDownY);
                    if (newSize >= minHeight && newSize <= viewHeight - startTranslationY) {
                        cropLayout.getLayoutParams().height = newSize;
                        cropLayout.requestLayout();
                    }
                    return true;
                case 2131296392: { // move handle
                    // Each axis is checked on its own; a move past an edge leaves that axis where
                    // it last was instead of snapping to the edge.
                    float newX = event.getRawX() + startTranslationX - touchDownX;
                    float newY = event.getRawY() + startTranslationY - touchDownY;
                    if (newX >= 0.0f && newX <= viewWidth - startWidth) {
                        cropLayout.setTranslationX(newX);
                    }
                    if (newY >= 0.0f && newY <= viewHeight - startHeight) {
                        cropLayout.setTranslationY(newY);
                    }
                    return true;
                }
                case 2131296396: // left handle
                    // The left edge follows the finger while the right stays fixed: dragging 40 px
                    // left gives delta -40, so width grows by 40 and translation drops by 40; the
                    // limit keeps the left edge at or right of 0.
                    delta = event.getRawX() - touchDownX;
                    newSize = (int) (startWidth - delta);
                    if (newSize >= minWidth && newSize <= startWidth + startTranslationX) {
                        cropLayout.getLayoutParams().width = newSize;
                        cropLayout.setTranslationX(startTranslationX + delta);
                        cropLayout.requestLayout();
                    }
                    return true;
                case 2131296399: // right handle
                    // The right edge follows the finger; the limit keeps it inside the view's
                    // width.
                    newSize = (int) (event.getRawX() + startWidth - touchDownX);
                    if (newSize >= minWidth && newSize <= viewWidth - startTranslationX) {
                        cropLayout.getLayoutParams().width = newSize;
                        cropLayout.requestLayout();
                    }
                    return true;
                case 2131296403: // up handle
                    // Same as the left handle, vertically: the bottom edge stays fixed and the top
                    // may not go above 0.
                    delta = event.getRawY() - touchDownY;
                    newSize = (int) (startHeight - delta);
                    if (newSize >= minHeight && newSize <= startTranslationY + startHeight) {
                        cropLayout.getLayoutParams().height = newSize;
                        cropLayout.setTranslationY(startTranslationY + delta);
                        cropLayout.requestLayout();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}

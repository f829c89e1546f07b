/*
 * Lets the user place a resizable circle over a photo and warp the area under it with a seek bar,
 * commit the warp, step through committed states, and save the result. loadImage decodes the
 * static imageUri into originalBitmap. currentBitmap holds the last committed state. editBitmap is
 * the mutable bitmap shown on screen and drawn through editCanvas. Each touch or seek-bar change
 * calls updateWarpMesh, which redraws currentBitmap into editBitmap and then warps the square
 * under the circle. Applying copies editBitmap into currentBitmap and writes a numbered PNG to
 * app-private storage, and undo and redo reload those PNGs through PrefsHelper, which reports back
 * to onImageLoaded.
 */
package com.mitero.manmuscleeditorslimbody.pack2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.pack.ExifRotator;
import com.mitero.manmuscleeditorslimbody.pack.MuscelsImageView;
import com.mitero.manmuscleeditorslimbody.pack.PrefsHelper;
import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import app.ads.AdError;
import app.ads.AdLoadError;
import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.callback.AdCallback;
import app.ads.interstitial.AdHelper;
import app.ads.load.AdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

public class BuildPhotoActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, PrefsHelper.ImageResultListener {

    /**
     * Handed to mainImageView in releaseResources so the view stops holding the editBitmap that is
     * recycled there.
     */
    public static Bitmap defaultBitmap;
    public  ImageView backView,saveView;
    private ImageView undoView, redoView, clearView, applyView, circleView, resizeHandle;
    private ConstraintLayout parentLayout, overlayLayout;
    private LinearLayout tutorialLayout, tutorialOkLayout;
    private CheckBox dontShowCheckBox;
    private ConstraintLayout.LayoutParams overlayLayoutParams;
    private SeekBar scaleSeekBar;
    MuscelsImageView mainImageView;
    private ImageView tutorialImage;
    private float viewWidth, viewHeight;
    private int cropX, cropY, cropSize;
    private int maxCropSize, minCropSize;
    private float touchOffsetX, touchOffsetY;
    private float touchCenterX, touchCenterY;
    private float baseY;
    private int startCropSize;
    /**
     * Number of the history PNG that editBitmap now matches. It is volatile because the saving
     * thread in saveHistoryImage reads it, and releaseResources sets it to -1 so that thread
     * deletes its file.
     */
    private volatile int savedIndex;
    /**
     * Highest history file number still on disk; undo, redo, clear and releaseResources only touch
     * img_0 up to this number.
     */
    private int maxSavedIndex;
    /**
     * History entry the user is on. It can be ahead of savedIndex while an undo or redo load is
     * still pending, and onImageLoaded resets it to the start index if the load returns null.
     */
    private int historyPosition;
    private int meshDivisions;
    private float meshCellSize;
    /**
     * meshSource holds a displacement pair per mesh vertex relative to the circle's centre.
     * meshDestination holds the final vertex positions passed to drawBitmapMesh.
     */
    private float[] meshSource, meshDestination;
    private int meshPointCount;
    /**
     * Reused buffer for the image view's 3x3 matrix, read on every updateWarpMesh call.
     */
    private float[] matrixValues = new float[9];
    /**
     * Read by loadImage. If it is null or cannot be decoded, the activity shows a toast and
     * finishes.
     */
    public static Uri imageUri;
    private Canvas editCanvas;
    /**
     * croppedBitmap is the square of currentBitmap under the circle. saveHistoryImage recycles it
     * and updateWarpMesh replaces it.
     */
    public Bitmap currentBitmap, editBitmap, croppedBitmap;
    public Bitmap originalBitmap;
    /**
     * Every progress change, including the programmatic setProgress(50) in loadImage, re-runs the
     * warp with the new strength.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            updateWarpMesh();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    private AdHelper interstitialAd;
    int screenWidth, screenHeight;

    /**
     * Writes the committed currentBitmap, not any unapplied warp, to a PNG on external storage. On
     * success it opens FinalViewActivity with the file path and shows the interstitial ad.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveImageToGallery() {

        new AsyncTask<Void, Void, File>() {

            ProgressDialog progressDialog;

            Bitmap bitmapToSave;

            @Override
            protected void onPreExecute() {

                progressDialog = new ProgressDialog(BuildPhotoActivity.this);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // The reference is captured on the UI thread before the background work starts, so
                // a later reassignment of currentBitmap does not change which bitmap is written.
                bitmapToSave = currentBitmap;
            }

            @Override
            protected File doInBackground(Void... voids) {

                // Folder named after the app under the external storage root. mkdir returning
                // false because the folder already exists is ignored.
                File imagesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + BuildPhotoActivity.this.getString(R.string.app_name));
                imagesDir.mkdir();

                // The millisecond timestamp keeps file names distinct across saves.
                File imageFile = new File(imagesDir, "IMG_" + System.currentTimeMillis() + ".png");

                try {
                    imageFile.createNewFile();

                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // PNG is lossless, so Bitmap.compress ignores the quality value 50 here.
                    bitmapToSave.compress(Bitmap.CompressFormat.PNG, 50 , fos);

                    fos.flush();
                    fos.close();

                    // Asks the media scanner to index the new file so gallery apps can list it.
                    MediaScannerConnection.scanFile(BuildPhotoActivity.this, new String[]{imageFile.getAbsolutePath()}, new String[]{"image/*"}, null);

                    return imageFile;

                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

            }

            @Override
            protected void onPostExecute(final File result) {

                progressDialog.dismiss();

                // A null result means the write threw an IOException.
                if (result != null) {
                    final ProgressDialog adDialog = new ProgressDialog(BuildPhotoActivity.this);
                    adDialog.setMessage("Showing ads...");
                    adDialog.setCancelable(false);
                    adDialog.show();

                    // After 1.5 seconds the ad dialog closes, the result screen starts, the
                    // interstitial is shown if one has loaded, and this activity finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adDialog.dismiss();
                            Intent intent = new Intent(BuildPhotoActivity.this, FinalViewActivity.class);
                            intent.putExtra("path", result.getPath());
                            intent.putExtra("isFromEditor", true);
                            startActivity(intent);

                            showInterstitialAd();

                            finish();
                        }
                    }, 1500);
                } else {
                    Toast.makeText(BuildPhotoActivity.this, "Try again", Toast.LENGTH_SHORT).show();
                }

            }

        }.execute();
    }

    /**
     * Decodes imageUri off the UI thread, corrects its orientation and scales it to the screen. It
     * then builds the circle overlay and the bitmaps and canvas that updateWarpMesh needs.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadImage() {
        new AsyncTask<Void, Void, Bitmap>() {
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(BuildPhotoActivity.this);
                progressDialog.setMessage("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;

                // screenWidth and screenHeight are read here, so onCreate must set them before
                // calling loadImage.
                if (imageUri != null) {
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(imageUri);
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            inputStream.close();
                        }
                        // If EXIF rotation or scaling throws, the catch block still leaves the
                        // bitmap decoded so far in place, and that bitmap is returned.
                        bitmap = ExifRotator.rotateBitmap(new File(PrefsHelper.getPathFromUri(BuildPhotoActivity.this, imageUri)), bitmap);
                        bitmap = PrefsHelper.scaleBitmap(bitmap, screenWidth, screenHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                progressDialog.dismiss();

                if (bitmap != null) {
                    originalBitmap = bitmap;
                    mainImageView.setImageBitmap(bitmap);

                    // Immutable copy used as the committed state. updateWarpMesh redraws it into
                    // editBitmap before each warp so warps never stack.
                    currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, false);

                    // Crop box max size based on shorter dimension * scale
                    int minDim = Math.min(originalBitmap.getHeight(), originalBitmap.getWidth());
                    // Largest circle allowed on screen. For example, an 800x1200 bitmap with a
                    // minimum scale of 0.9 gives 720 pixels.
                    maxCropSize = (int) (minDim * mainImageView.getCalculatedMinScale());

                    // The view has been measured by the time this runs after the background work,
                    // and these sizes bound the circle while it is dragged or resized.
                    viewWidth = mainImageView.getMeasuredWidth();
                    viewHeight = mainImageView.getMeasuredHeight();

                    // Overlay layout with circle and resize handle
                    overlayLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    overlayLayout = new ConstraintLayout(BuildPhotoActivity.this);
                    overlayLayout.setLayoutParams(overlayLayoutParams);
                    overlayLayout.setBackgroundColor(Color.TRANSPARENT);

                    minCropSize = 50;
                    cropSize = 300;

                    circleView = new ImageView(BuildPhotoActivity.this);
                    circleView.setId(111);
                    circleView.setImageResource(R.drawable.circle_1);
                    // The circle starts 300 px square and the overlay wraps it, so the overlay's
                    // translation is the circle's top-left corner.
                    overlayLayoutParams = new ConstraintLayout.LayoutParams(cropSize, cropSize);
                    circleView.setLayoutParams(overlayLayoutParams);

                    resizeHandle = new ImageView(BuildPhotoActivity.this);
                    resizeHandle.setImageDrawable(getResources().getDrawable(R.drawable.img_resize));
                    // The 35 dp handle is placed on the circle's edge by a circular constraint at
                    // 135 degrees, which is its bottom-right.
                    overlayLayoutParams = new ConstraintLayout.LayoutParams((int) (PrefsHelper.getDensity(BuildPhotoActivity.this) * 35), (int) (PrefsHelper.getDensity(BuildPhotoActivity.this) * 35));
                    overlayLayoutParams.circleAngle = 135;
                    overlayLayoutParams.circleConstraint = circleView.getId();
                    overlayLayoutParams.circleRadius = cropSize / 2;

                    resizeHandle.setLayoutParams(overlayLayoutParams);

                    overlayLayout.addView(circleView);
                    overlayLayout.addView(resizeHandle);

                    // Initial position at center
                    overlayLayout.setTranslationX((mainImageView.getMeasuredWidth() - cropSize) / 2);
                    overlayLayout.setTranslationY((mainImageView.getMeasuredHeight() - cropSize) / 2);

                    // Index 1 places the overlay just above the first child of parentLayout in
                    // drawing order.
                    parentLayout.addView(overlayLayout, 1);
                    overlayLayout.setOnTouchListener(BuildPhotoActivity.this);
                    resizeHandle.setOnTouchListener(BuildPhotoActivity.this);
                    parentLayout.setOnTouchListener(BuildPhotoActivity.this);

                    // Create editBitmap mutable copy for editing
                    editBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

                    // Create canvas for editBitmap
                    editCanvas = new Canvas(editBitmap);

                    // Warp strength is progress divided by 75: the maximum of 80 gives about 1.07,
                    // and the starting value of 50 gives about 0.67.
                    scaleSeekBar.setMax(80);
                    scaleSeekBar.setOnSeekBarChangeListener(seekBarListener);
                    mainImageView.setImageBitmap(editBitmap);
                    // Moving the bar from its previous value to 50 fires the listener once, which
                    // draws the first warp at the centred circle.
                    scaleSeekBar.setProgress(50);
                } else {
                    Toast.makeText(BuildPhotoActivity.this, "Please select another image", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }.execute();
    }

    /**
     * Records the committed editBitmap as a new history entry. Newer entries left over from
     * earlier undos are deleted first, and the PNG is written on a worker thread.
     */
    private void saveHistoryImage() {
        if (croppedBitmap != null) {
            // Recycling croppedBitmap makes updateWarpMesh return early until it creates a new
            // crop, so the applied warp is not drawn again.
            croppedBitmap.recycle();
        }
        // At progress 0 no history entry is written, but currentBitmap has still been updated by
        // the caller.
        if (scaleSeekBar.getProgress() != 0) {
            savedIndex++;
            int i = savedIndex;
            // Removes the redo branch. For example, with files 1 to 3 and savedIndex at 1 after
            // undos, the new index is 2, img_2 and img_3 are deleted, and maxSavedIndex becomes 2.
            for (; i <= maxSavedIndex; i++) {
                deleteFile("img_" + i + ".png");
            }

            maxSavedIndex = historyPosition = savedIndex;
            // A private copy is compressed, so later edits to editBitmap on the UI thread cannot
            // change what is written.
            final Bitmap snapshot = editBitmap.copy(Bitmap.Config.ARGB_8888, true);
            final String fileName = "img_" + savedIndex + ".png";
            // Created on the UI thread so the recycle below runs there once the write has
            // finished.
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileOutputStream fos = openFileOutput(fileName, MODE_PRIVATE);
                        snapshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();

                        // releaseResources sets savedIndex to -1. A write that finishes after the
                        // activity is destroyed removes its own file instead of leaving it behind.
                        if (savedIndex == -1) {
                            deleteFile(fileName);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorMessage = "Error (finishImg Bitmap): " + e.getMessage();
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            snapshot.recycle();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Rebuilds editBitmap as currentBitmap plus a radial mesh warp inside the square under the
     * circle. The square is mapped from screen coordinates into bitmap pixels through the image
     * view's matrix.
     */
    private void updateWarpMesh() {
        Canvas canvas;
        int maxSide;

        // Reset editBitmap by drawing the current bitmap again
        editCanvas.drawBitmap(currentBitmap, 0, 0, null);
        mainImageView.invalidate();

        // Scale and translation from this matrix turn the overlay's screen position into bitmap
        // pixels.
        mainImageView.getImageMatrix().getValues(matrixValues);

        // Calculate crop box position and size in editBitmap coordinates
        cropX = (int) ((overlayLayout.getTranslationX() - matrixValues[Matrix.MTRANS_X] - mainImageView.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
        cropY = (int) ((overlayLayout.getTranslationY() - matrixValues[Matrix.MTRANS_Y] - mainImageView.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]);
        // Example: translation 200, MTRANS_X 40, no padding, scale 2 and cropSize 300 give cropX
        // (200-40)/2 = 80 and cropX2 (500-40)/2 = 230, a 150-pixel-wide crop.
        int cropX2 = (int) ((overlayLayout.getTranslationX() + cropSize - matrixValues[Matrix.MTRANS_X] - mainImageView.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
        int cropY2 = (int) ((overlayLayout.getTranslationY() + cropSize - matrixValues[Matrix.MTRANS_Y] - mainImageView.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]);

        // When the box lies entirely outside the bitmap, the mesh and croppedBitmap from the
        // previous call are reused while croppedBitmap is still usable.
        if (cropX2 >= 1 && cropY2 >= 1 && cropX < originalBitmap.getWidth() && cropY < originalBitmap.getHeight()) {
            // The crop may extend past the bitmap's edges. Those parts stay transparent, because
            // currentBitmap is drawn at a negative offset onto an empty bitmap.
            croppedBitmap = Bitmap.createBitmap(cropX2 - cropX, cropY2 - cropY, Bitmap.Config.ARGB_8888);
            new Canvas(croppedBitmap).drawBitmap(currentBitmap, -cropX, -cropY, null);

            // At most 10 divisions, with fewer for crops narrower than 50 pixels. A 150-pixel crop
            // gives 10 divisions, 11x11 vertices and 242 floats.
            meshDivisions = Math.min(((int) ((cropX2 - cropX) / 5f)), 10);
            meshPointCount = (meshDivisions + 1) * (meshDivisions + 1) * 2;

            meshSource = new float[meshPointCount];
            meshDestination = new float[meshPointCount];

            // The cell size comes from the width only. The grid uses the same step on both axes
            // because the crop is square.
            meshCellSize = (float) croppedBitmap.getWidth() / meshDivisions;
            float radius = croppedBitmap.getWidth() / 2f;
            float maxSide2 = croppedBitmap.getWidth() / 2f;

            // Each vertex gets an offset from the centre scaled by (radius - dist) / radius. For
            // example, with radius 75, a vertex 45 px left of centre gets 0.4 x -45 = -18, and
            // vertices on or outside the circle get no offset.
            for (int i = 0; i < meshPointCount; i += 2) {
                float x = ((i / 2) % (meshDivisions + 1)) * meshCellSize - maxSide2;
                float y = ((i / 2) / (meshDivisions + 1)) * meshCellSize - maxSide2;
                float dist = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

                if (dist < radius) {
                    float bend = (radius - dist) / radius;
                    meshSource[i] = x * bend;
                    meshSource[i + 1] = y * bend;
                } else {
                    meshSource[i] = 0.0f;
                    meshSource[i + 1] = 0.0f;
                }
            }
        }

        // Covers the first call, when the circle has never overlapped the bitmap, and calls after
        // saveHistoryImage or releaseResources recycled the crop.
        if (croppedBitmap == null || croppedBitmap.isRecycled()) {
            return;
        }

        // Each destination is the vertex's grid position plus its offset times strength. At
        // progress 50, the vertex at grid x 30 with offset -18 moves to 30 - 12 = 18. Vertices
        // move outward from the centre, which enlarges the middle of the circle.
        for (int i = 0; i < meshPointCount; i += 2) {
            maxSide = i / 2;
            meshDestination[i] = (maxSide % (meshDivisions + 1)) * meshCellSize +
                    meshSource[i] * (scaleSeekBar.getProgress() / 75f);
            meshDestination[i + 1] = ((maxSide / (meshDivisions + 1)) * meshCellSize) +
                    meshSource[i + 1] * (scaleSeekBar.getProgress() / 75f);
        }

        Bitmap warpedBitmap = Bitmap.createBitmap(croppedBitmap.getWidth(), croppedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (!warpedBitmap.isMutable()) {
            warpedBitmap.recycle();
            warpedBitmap = croppedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        canvas = new Canvas(warpedBitmap);
        // drawBitmapMesh stretches croppedBitmap so its regular grid lands on the moved vertices.
        canvas.drawBitmapMesh(croppedBitmap, meshDivisions, meshDivisions, meshDestination, 0, null, 0, null);

        // Draw warped bitmap onto editBitmap at cropX, cropY
        editCanvas.drawBitmap(warpedBitmap, cropX, cropY, null);

        // The warped pixels now live in editBitmap, so the temporary bitmap is freed on every
        // call.
        warpedBitmap.recycle();

        mainImageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the tutorial if it is showing, and only otherwise asks before leaving
        // without saving.
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            tutorialLayout.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage("Are you sure to exit without save?");
            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                }
            });
            alertDialog.setNegativeButton("No", null);
            alertDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The back and save buttons are matched by id, the rest by the view references found in
        // onCreate.
        if (view.getId() == R.id.imgPrev) {
            onBackPressed();
        } else if (view.getId() == R.id.imgSave) {
            saveImageToGallery();
        } else if (view == undoView) {
            // historyPosition 1 is the first applied edit, so undoing from there returns to the
            // original image without reading a file.
            if (historyPosition >= 1) {
                if (historyPosition > 1) {
                    // The start index is one above the target, which onImageLoaded reads as an
                    // undo.
                    int position = --historyPosition;
                    String str = "img_" + position + ".png";
                    PrefsHelper.loadHistoryBitmap(position + 1, position, str, this, this);
                } else {
                    // savedIndex is reset here as well, so a later apply starts numbering again at
                    // 1 and overwrites the old files.
                    historyPosition = 0;
                    savedIndex = 0;
                    editCanvas.drawBitmap(originalBitmap, 0, 0, null);
                    mainImageView.invalidate();
                    currentBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
                    overlayLayout.setVisibility(View.GONE);
                    editCanvas.drawBitmap(currentBitmap, 0, 0, null);
                    mainImageView.invalidate();
                }
            } else {
                Toast.makeText(this, "Nothing to undo", Toast.LENGTH_SHORT).show();
            }
        } else if (view == redoView) {
            // The start index is one below the target, which onImageLoaded reads as a redo. The
            // overlay is hidden so the loaded image shows unwarped.
            if (historyPosition < maxSavedIndex) {
                overlayLayout.setVisibility(View.GONE);
                int position = ++historyPosition;
                String str = "img_" + position + ".png";
                PrefsHelper.loadHistoryBitmap(position - 1, position, str, this, this);
            } else Toast.makeText(this, "Nothing to redo", Toast.LENGTH_SHORT).show();
        } else if (view == clearView) {
            // Only runs once at least one edit has been applied. It deletes every history file and
            // resets all three counters and the canvas to the original image.
            if (maxSavedIndex > 0) {
                overlayLayout.setVisibility(View.GONE);
                for (int i = 0; i <= maxSavedIndex; ++i) {
                    deleteFile("img_" + i + ".png");
                }
                currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, false);
                savedIndex = 0;
                historyPosition = 0;
                maxSavedIndex = 0;
                editCanvas.drawBitmap(originalBitmap, 0, 0, null);
                mainImageView.invalidate();
            } else Toast.makeText(this, "Nothing to reset", Toast.LENGTH_SHORT).show();
        } else if (view == applyView) {
            // A same-size scaled copy makes currentBitmap an independent snapshot of editBitmap,
            // so later warps are measured from the committed result.
            currentBitmap = Bitmap.createScaledBitmap(editBitmap, editBitmap.getWidth(), editBitmap.getHeight(), true);
            saveHistoryImage();
            overlayLayout.setVisibility(View.GONE);
            Toast.makeText(this, "Applied", Toast.LENGTH_SHORT).show();
            // The save button stays hidden from onCreate until the first apply.
            saveView.setVisibility(View.VISIBLE);
        } else if (view == tutorialOkLayout) {
            // The tutorial stays enabled unless the box is ticked.
            PrefsHelper.setTutorialEnabled(!dontShowCheckBox.isChecked());
            tutorialLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_photo);

        // The ad is requested at start-up so it may be ready by the time showInterstitialAd runs
        // after a save.
        loadInterstitialAd();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Must be set before loadImage, whose background work scales the bitmap to these sizes.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        backView = findViewById(R.id.imgPrev);
        saveView = findViewById(R.id.imgSave);
        undoView = findViewById(R.id.imgU);
        redoView = findViewById(R.id.imgR);
        clearView = findViewById(R.id.imgClear);
        applyView = findViewById(R.id.imgApply);
        mainImageView = findViewById(R.id.imgMain);
        parentLayout = findViewById(R.id.clParent);
        scaleSeekBar = findViewById(R.id.sbScaleImg);
        tutorialLayout = findViewById(R.id.llTutorial);
        tutorialImage = findViewById(R.id.imgTutorial);
        dontShowCheckBox = findViewById(R.id.chkDontShow);
        tutorialOkLayout = findViewById(R.id.btnTutorialOk);

        // Starts the asynchronous load. Its completion step uses the views found above, and only
        // after this method returns.
        loadImage();

        scaleSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        scaleSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        undoView.setOnClickListener(this);
        redoView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        applyView.setOnClickListener(this);
        tutorialOkLayout.setOnClickListener(this);
        saveView.setVisibility(View.GONE);

        boolean isFirstTime = PrefsHelper.isFirstTime;

        if (isFirstTime && PrefsHelper.isTutorialEnabled()) {
            try {
                // Keeps the GIF at 650:780 across the screen width. For example, a 1080-pixel-wide
                // screen gives 1080 x 780 / 650 = 1296.
                int imgHeight = (screenWidth * 780) / 650;
                tutorialImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imgHeight));
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.gif_tutorial);
                tutorialImage.setImageDrawable(gifDrawable);
                tutorialLayout.setVisibility(View.VISIBLE);
                gifDrawable.start();

                // The static flag is cleared only when the GIF loaded, so the tutorial appears at
                // most once while the flag stays false.
                PrefsHelper.isFirstTime = false;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseResources();
    }

    /**
     * Action 0 is down, 1 is up and 2 is move, all in raw screen coordinates. The handle resizes
     * the circle, a tap on the parent moves the circle under the finger, and the shared switch at
     * the end drags the overlay and re-runs the warp.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float degrees2, y, currentPosition;

        if (view == resizeHandle) {
            switch (motionEvent.getAction()) {
                case 0:
                    float x = motionEvent.getRawX();
                    currentPosition = motionEvent.getRawY();

                    // Point on the circle's edge where the resize handle sits
                    touchCenterX = overlayLayout.getTranslationX() + cropSize * 0.8535534f;
                    touchCenterY = overlayLayout.getTranslationY() + cropSize * 0.8535534f;

                    // The angle and distance from the handle point combine into a base value.
                    // Worked through, the value computed on each later move differs from it by
                    // about 0.707 x (x moved) + 0.293 x (y moved) since touch-down.
                    float degrees = (float) Math.toDegrees(Math.atan2(touchCenterY - currentPosition, x - touchCenterX));
                    double sqrt = (float) Math.sqrt(Math.pow(x - touchCenterX, 2) + Math.pow(currentPosition - touchCenterY, 2));
                    double sine = Math.sin(Math.toRadians(degrees - 135));
                    Double.isNaN(sqrt);
                    Double.isNaN(currentPosition);
                    baseY = (float) (currentPosition - (sqrt * sine));
                    // Size at touch-down. Each move computes the new size from this value plus
                    // twice the projected drag, not from the previous move.
                    startCropSize = cropSize;
                    break;
                case 1:
                    break;
                case 2:
                    x = motionEvent.getRawX();
                    currentPosition = motionEvent.getRawY();

                    degrees2 = (float) Math.toDegrees(Math.atan2(touchCenterY - currentPosition, x - touchCenterX));
                    double hypotenuse = (float) Math.sqrt(Math.pow(x - touchCenterX, 2) + Math.pow(currentPosition - touchCenterY, 2));
                    double angleSin = Math.sin(Math.toRadians(degrees2 - 135));
                    Double.isNaN(hypotenuse);
                    Double.isNaN(currentPosition);
                    // Example: dragging 100 px right from touch-down gives y of about 70.7, so a
                    // 300-pixel circle asks for about 441 pixels, capped at maxCropSize.
                    y = (float) (currentPosition - (hypotenuse * angleSin)) - baseY;

                    int oldSize = cropSize;

                    // When shrinking, the overlay shifts by half the lost size so the circle keeps
                    // its centre, and the size never drops below minCropSize.
                    if (y < 0) {
                        cropSize = Math.max((int) (startCropSize + y * 2), minCropSize);
                        int decrement = (oldSize - cropSize) / 2;

                        overlayLayout.setTranslationX(overlayLayout.getTranslationX() + decrement);
                        overlayLayout.setTranslationY(overlayLayout.getTranslationY() + decrement);
                    } else {
                        cropSize = Math.min((int) (startCropSize + y * 2), maxCropSize);
                        int increment = (cropSize - oldSize) / 2;

                        // When growing, the overlay shifts back by half the gained size to stay
                        // centred, but is clamped so the whole square stays within the measured
                        // view.
                        float translateX = Math.max(overlayLayout.getTranslationX() - increment, 0);
                        if (cropSize + translateX > viewWidth) {
                            translateX = viewWidth - cropSize;
                        }
                        overlayLayout.setTranslationX(translateX);

                        float translateY = Math.max(overlayLayout.getTranslationY() - increment, 0);
                        if (cropSize + translateY > viewHeight) {
                            translateY = viewHeight - cropSize;
                        }
                        overlayLayout.setTranslationY(translateY);
                    }

                    circleView.getLayoutParams().width = cropSize;
                    circleView.getLayoutParams().height = cropSize;
                    // Keeps the handle on the circle's edge, pulled in by one density unit.
                    overlayLayoutParams.circleRadius = (int) ((cropSize / 2) - PrefsHelper.getDensity(this));
                    circleView.requestLayout();
                    break;
                default:
                    break;
            }
        } else if (view == parentLayout) {
            switch (motionEvent.getAction()) {
                case 0:
                    // A tap outside the overlay centres the circle horizontally on the finger and
                    // puts its bottom edge at the finger's height. It also shows the circle again
                    // if apply, undo, redo or clear had hidden it.
                    float newX = motionEvent.getRawX() - overlayLayout.getWidth() / 2;
                    currentPosition = motionEvent.getRawY() - overlayLayout.getHeight();
                    overlayLayout.setTranslationX(newX);
                    overlayLayout.setTranslationY(currentPosition);

                    if (overlayLayout.getVisibility() == View.GONE) {
                        overlayLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }
        }

        // Runs for every touched view after the cases above, so a parent tap or handle press also
        // records the drag offset.
        switch (motionEvent.getAction()) {
            case 0:
                // Offset between the finger and the overlay's corner, so later moves keep the same
                // grip point.
                touchOffsetX = motionEvent.getRawX() - overlayLayout.getTranslationX();
                touchOffsetY = motionEvent.getRawY() - overlayLayout.getTranslationY();
                break;
            case 1:
                break;
            case 2:
                if (view != resizeHandle) {
                    currentPosition = motionEvent.getRawX() - touchOffsetX;
                    // Each axis moves only if the whole square stays within the view. Otherwise
                    // that axis keeps its old position, with no clamping.
                    if (currentPosition >= 0 && cropSize + currentPosition <= viewWidth) {
                        overlayLayout.setTranslationX(currentPosition);
                    }
                    y = motionEvent.getRawY() - touchOffsetY;
                    if (y >= 0 && cropSize + y <= viewHeight) {
                        overlayLayout.setTranslationY(y);
                    }
                }
                // The handle skips translation but still reaches this call, so resizing also
                // refreshes the warp.
                updateWarpMesh();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Called from onDestroy. Deletes every history file, stops pending writes from keeping theirs,
     * frees the edit bitmaps and removes the overlay from the layout.
     */
    public void releaseResources() {
        for (int i = 0; i <= maxSavedIndex; i++) {
            deleteFile("img_" + i + ".png");
        }

        // Read by the worker thread in saveHistoryImage.
        savedIndex = -1;

        if (editBitmap != null) {
            editBitmap.recycle();
        }

        if (overlayLayout != null) {
            overlayLayout.removeAllViews();
            parentLayout.removeView(overlayLayout);
        }

        if (overlayLayoutParams != null) {
            overlayLayoutParams.validate();
        }

        if (croppedBitmap != null && !croppedBitmap.isRecycled()) {
            croppedBitmap.recycle();
        }

        scaleSeekBar.setOnSeekBarChangeListener(null);

        // Replaces editBitmap in the view so it does not draw a recycled bitmap.
        mainImageView.setImageBitmap(defaultBitmap);
    }


    /**
     * Receives a history PNG loaded by PrefsHelper. startIndex is where the request began and
     * endIndex is the requested entry.
     */
    @Override
    public void onImageLoaded(Bitmap result, int startIndex, int endIndex) {
        if (result != null) {
            // A result is applied only if it lies beyond savedIndex in the direction of travel.
            // For example, after undos from 3 requesting 2 and then 1, if 1 is applied first, the
            // later result for 2 fails 2 < 1 and is dropped.
            if ((endIndex > startIndex && savedIndex < endIndex) || (endIndex < startIndex && endIndex < savedIndex)) {
                editCanvas.drawBitmap(result, 0, 0, null);
                savedIndex = endIndex;
                historyPosition = endIndex;
                mainImageView.invalidate();

                // Update currentBitmap to match editBitmap size & content
                currentBitmap = Bitmap.createScaledBitmap(result, editBitmap.getWidth(), editBitmap.getHeight(), true);
            }
            // The loaded bitmap is freed whether it was applied or dropped. Its pixels already
            // live in editBitmap and currentBitmap.
            result.recycle();
        } else {
            // A failed load puts the position back where the request started.
            historyPosition = startIndex;
        }
    }


    /**
     * Keeps a loaded interstitial in interstitialAd and clears it if loading fails.
     */
    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        AdHelper.load(this, getString(R.string.full_id),
                adRequest, new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdLoadError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object interstitialAd1) {
                        interstitialAd = (AdHelper) interstitialAd1;
                    }
                });
    }

    void showInterstitialAd() {
        // Does nothing if no ad has loaded. The callback is attached right after show is called.
        if (interstitialAd != null) {
            interstitialAd.show(this);

            interstitialAd.setContentCallback(new AdCallback(null) {
                @Override
                public void onAdError(AdError adError) {

                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdOpened() {
                    // Drop the reference so the ad is not shown a second time
                    interstitialAd = null;
                }
            });
        }
    }
}

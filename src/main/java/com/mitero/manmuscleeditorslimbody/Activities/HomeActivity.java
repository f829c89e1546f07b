/*
 * Serves as the home screen: it builds its layout, sets up its popup menu, permission prompts and
 * an optional native ad, and turns a picked or captured photo into a file that CropActivity opens.
 * onCreate looks up each view by id and builds the binding, shows the ad block only when ads are
 * allowed and consent was given, and starts background work on two executors. In onClick, one view
 * opens a popup menu and three others send a permission request whose result
 * onRequestPermissionsResult forwards to the dispatcher. onActivityResult reads the EXIF
 * orientation into exifRotation, downsamples and resizes the chosen image, applies that
 * orientation, and saves it as a PNG in the cache. tempSuffix is saved and restored with the
 * instance state so the camera branch rebuilds the same file name.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.adapters.HostContext;
import app.adclient.AdListenerAdapter;
import app.adclient.VideoOptionsParcel;
import app.adload.AdLoaderBuilder;
import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.adload.NativeAdLoader;
import app.adoptions.VideoSettings;
import app.browser.FailedLayoutBinding;
import app.dispatch.TaggedHolder;
import app.editor.HomeClickListener;
import app.editor.HomePermissionCallback;
import app.editor.HomeTaskRunnable;
import app.editor.LoggingFailureListener;
import app.editor.SettingsDialogListener;
import app.messaging.AdLogger;
import nativead.AdSlotState;
import app.navigation.BackPressCallback;
import app.richinput.MultiCallback;
import app.ui.FetchWallpaperBinding;
import sticker.PermissionDispatcher;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.st;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivity extends HostContext implements View.OnClickListener {
    public static String cameraPhotoPath;
    /**
     * Orientation found by onActivityResult and applied to the decoded bitmap later in the same
     * call: -1 means leave as is, 1 and 2 mean a horizontal or vertical flip, and 90, 180 or 270
     * are clockwise rotation degrees.
     */
    public int exifRotation = -1;
    /**
     * Binding built in onCreate from the inflated activity_home views; onClick compares the
     * clicked view with its fields, so it must be set before any listener fires.
     */
    public st homeBinding;
    public PopupWindow morePopup;
    /**
     * Part of the camera file name "temp" + tempSuffix + ".jpg"; it is saved in
     * onSaveInstanceState and restored in onCreate so the name still matches after the activity is
     * recreated.
     */
    public String tempSuffix;
    /**
     * Rebuilt each time the menu popup opens; its four rows get HomeClickListener instances with
     * indices 0 to 3.
     */
    public FailedLayoutBinding moreBinding;
    public static boolean fromCamera;
    public static boolean skipNextAppOpenAd;
    public static boolean skipAppOpenAdOnReturn;
    /**
     * Released in onDestroy when not null, through a cast to eq.
     */
    public AdSlotState adHandler;

    /**
     * Static, so it keeps the last value set by onCreate: the first external media directory plus
     * the app name with colons removed.
     */
    public static String dataDirPath;
    public File appDataDir, fallbackDir;
    public FetchWallpaperBinding loadingBinding;
    public Dialog loadingDialog;
    /**
     * Pool of ten threads made in onCreate and shut down in onDestroy; the data preparation task
     * runs on it.
     */
    public ExecutorService executor;
    /**
     * Registered with the back press dispatcher in onCreate, right after the content view is set.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(this, true, 7);

    /**
     * Empties a directory in place: files at every depth are deleted, but the directory and its
     * subdirectories stay. listFiles gives null for a non-directory or a read error, so such input
     * does nothing, and any exception is swallowed.
     */
    public static void deleteContents(File dir) {
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        deleteContents(file2);
                    } else {
                        file2.delete();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first, so each directory is already empty when its own delete call runs;
     * File.delete does not remove a directory that still has entries. A plain file is deleted at
     * once.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Mirrors with a scale of -1 on the chosen axes and 1 on the others, so flipBitmap(b, true,
     * false) reverses left and right only. createBitmap returns a new bitmap with filtering on,
     * and the source is left unchanged.
     */
    public static Bitmap flipBitmap(Bitmap source, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(!horizontal ? 1.0F : -1.0F, !vertical ? 1.0F : -1.0F);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    public final void showPermissionDialog(String permission) {
        // The platform returns true when the user has denied the permission before but can still
        // be asked; it returns false when the user was never asked or chose not to be asked again.
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, permission);
        if (shouldShowRationale) {
            Toast.makeText(HomeActivity.this, "Please allow the permission", Toast.LENGTH_SHORT).show();
        } else {
            // In the false case a plain request may not bring up the system prompt, so the dialog
            // offers to open settings through SettingsDialogListener instead.
            AlertDialog grantPermissionDialog = new AlertDialog.Builder(HomeActivity.this)
                    .setMessage("Please allow the permission or you can't use this application")
                    .setPositiveButton("Open settings", new SettingsDialogListener(this, 0))
                    .setNegativeButton("Later", null)
                    .create();
            // Cannot be dismissed by a back press or an outside tap; only its two buttons close
            // it.
            grantPermissionDialog.setCancelable(false);
            // Dims almost the whole screen behind the dialog, 0.98 on a 0 to 1 scale.
            grantPermissionDialog.getWindow().setDimAmount(0.98F);
            grantPermissionDialog.show();
        }
    }

    /**
     * Copies the stream into Data.zip in the app's files directory and overwrites any earlier
     * copy. Try-with-resources closes the caller's stream as well as the file. Any IOException
     * gives null, which may leave a partly written file behind.
     */
    public final File copyStreamToZip(InputStream inputStream) {
        File file = null;
        try {
            file = new File(getFilesDir() + "/Data.zip");
            try (InputStream input = inputStream; OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream; with this non-empty buffer it never
                // returns 0, so the > 0 test ends the loop only at the end.
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * Reads the MediaStore DATA column for the URI. Returns null when the resolver gives no
     * cursor or the cursor has no row.
     */
    public final String getPathFromUri(Uri uri1) {
        Cursor cursor = getContentResolver().query(uri1, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Throws IllegalArgumentException if the provider has no DATA column; the finally
            // block still closes the cursor, and the exception reaches the caller.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) {
                return null;
            }
            String s = cursor.getString(column_index);
            return s;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or capture does nothing.
        if (resultCode == RESULT_OK) {
            // Gallery pick: the selected image's content URI comes in data.getData().
            if (requestCode == 101) {
                try {
                    // EXIF can only be read from a file path here, so a URI with no DATA path ends
                    // in the else branch below and keeps the image as it is.
                    String imagePath = getPathFromUri(data.getData());
                    if (imagePath != null) {
                        ExifInterface exif = new ExifInterface(imagePath);
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        // 1 and 2 mark a horizontal and a vertical flip, other values are rotation degrees
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_NORMAL:
                                exifRotation = -1;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                exifRotation = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                exifRotation = 180;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                exifRotation = 270;
                                break;
                            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                exifRotation = 1;
                                break;
                            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                exifRotation = 2;
                                break;
                            default:
                                exifRotation = -1;
                                break;
                        }
                    } else {
                        exifRotation = -1;
                    }
                } catch (IOException e) {
                    exifRotation = -1;
                }
                // Screen size in pixels, used below both to choose a sample size and to cap the
                // final bitmap size.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int heightX = size.y;

                BitmapFactory.Options opt = new BitmapFactory.Options();
                // The first decode reads only the image size into outWidth and outHeight; it
                // allocates no pixels, and decodeStream returns null in this mode.
                opt.inJustDecodeBounds = true;

                Bitmap scaledbitmap = null;

                InputStream bitmapStream = null;
                int scale = 1;
                // The stream is opened twice because the bounds pass consumes it; the real decode
                // needs a fresh stream from the same URI.
                try {
                    bitmapStream = getContentResolver().openInputStream(data.getData());
                    BitmapFactory.decodeStream(bitmapStream, null, opt);
                    if (bitmapStream != null) bitmapStream.close();
                    int w = opt.outWidth;
                    int h = opt.outHeight;
                    scale = 1;

                    // Landscape or square: the sample size is the integer ratio of image width to
                    // screen width, e.g. 4000 wide on a 1080 wide screen gives 4000 / 1080 = 3.
                    if (w >= h) {
                        if (w > width) {
                            scale = w / width;
                        }
                    } else {
                        scale = 1;
                    }
                    int scale1 = 1;
                    // Portrait taller than the screen: the exponent is log(heightX / h) / log(0.5)
                    // rounded, and the sample size is 2 to that power. For h = 4000 and heightX =
                    // 2000 this is round(1) = 1, giving 2; for h = 6000 and heightX = 1920 it is
                    // round(1.64) = 2, giving 4.
                    if (h > w) {
                        if (h > heightX) {
                            scale1 = (int) Math.pow(2, (int) Math.round(Math.log(heightX / (double) h) / Math.log(0.5)));
                            scale = scale1;
                        }
                    } else {
                        scale1 = 1;

                    }

                    // Fresh options so inJustDecodeBounds is no longer set and this decode returns
                    // pixels.
                    opt = new BitmapFactory.Options();

                    opt.inSampleSize = scale;
                    bitmapStream = getContentResolver().openInputStream(data.getData());

                    Bitmap b = BitmapFactory.decodeStream(bitmapStream, null, opt);
                    if (bitmapStream != null) bitmapStream.close();
                    scaledbitmap = b;

                } catch (Exception ignored) {

                }
                if (scaledbitmap != null) {

                    // Landscape images are capped in height at the smaller of 60% of the screen
                    // height and 870 pixels, with the same aspect ratio. Example: a 2000 x 1500
                    // bitmap on a 2000 pixel tall screen gets the cap min(1200, 870) = 870, so it
                    // becomes 1160 x 870.
                    if (scaledbitmap.getWidth() > scaledbitmap.getHeight()) {
                        int maxHeightTarget = (int) (heightX * 0.6);
                        maxHeightTarget = Math.min(maxHeightTarget, 870);
                        if (scaledbitmap.getHeight() > maxHeightTarget) {
                            int targetHeight = maxHeightTarget;
                            int targetWidth = scaledbitmap.getWidth() * targetHeight / scaledbitmap.getHeight();
                            scaledbitmap = Bitmap.createScaledBitmap(scaledbitmap, targetWidth, targetHeight, true);
                        }
                    } else {

                        // Portrait and square images are capped in width at the smaller of 85% of
                        // the screen width and 870 pixels. Example: on a 1080 wide screen the cap
                        // is min(918, 870) = 870, so a 1500 x 2000 bitmap becomes 870 x 1160.
                        int maxWidthTarget = (int) (width * 0.85);
                        maxWidthTarget = Math.min(maxWidthTarget, 870);
                        if (scaledbitmap.getWidth() > maxWidthTarget) {
                            int targetWidth = maxWidthTarget;
                            int targetHeight = scaledbitmap.getHeight() * targetWidth / scaledbitmap.getWidth();
                            scaledbitmap = Bitmap.createScaledBitmap(scaledbitmap, targetWidth, targetHeight, true);
                        }
                    }


                    try {
                        Uri uri = data.getData();

                        // Falls back to the URI's own path when the resolver has no DATA path; the
                        // orientation read here does not change exifRotation.
                        String realPath = getPathFromUri(uri);
                        if (realPath == null) {
                            realPath = uri.getPath();
                        }

                        if (realPath != null) {
                            ExifInterface exif = new ExifInterface(realPath);
                            int orientation = exif.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                            );

                        }
                    } catch (Exception e) {
                    }
                    if (scaledbitmap != null) {

                        // Applies the orientation found earlier; flips go through flipBitmap, and
                        // the rotation values go to a matrix with postRotate.
                        if (exifRotation == 1) {
                            scaledbitmap = flipBitmap(scaledbitmap, true, false);
                        } else if (exifRotation == 2) {
                            scaledbitmap = flipBitmap(scaledbitmap, false, true);
                        } else if (exifRotation != -1) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(exifRotation);
                            // With a 90 or 270 rotation, createBitmap swaps the output width and
                            // height.
                            scaledbitmap = Bitmap.createBitmap(scaledbitmap, 0, 0, scaledbitmap.getWidth(), scaledbitmap.getHeight(), matrix, true);
                        }

                    }
                    // A new bitmap of the same size and config is filled white, and the image is
                    // drawn over it, so transparent pixels come out white in the saved PNG.
                    Bitmap background = Bitmap.createBitmap(scaledbitmap.getWidth(), scaledbitmap.getHeight(), scaledbitmap.getConfig());
                    Canvas canvas = new Canvas(background);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(scaledbitmap, 0f, 0f, null);


                    File file = null;
                    try {
                        // The millisecond timestamp gives each saved pick its own name in the
                        // cache directory.
                        file = new File(getCacheDir() + "/temp_" + System.currentTimeMillis() + ".png");
                        file.createNewFile();
                        // The PNG is encoded in memory first and then written in one call;
                        // try-with-resources closes the file stream.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        background.compress(Bitmap.CompressFormat.PNG, 50, bos);
                        byte[] bitmapdata = bos.toByteArray();
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(bitmapdata);
                            fos.flush();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
                        // On failure no crop screen is opened.
                        return;
                    }


                    Intent cropIntent = new Intent(HomeActivity.this, CropActivity.class);
                    // CropActivity receives the saved file as a file URI string under the "uri"
                    // extra.
                    cropIntent.putExtra("uri", Uri.fromFile(new File(file.getPath())).toString());
                    startActivity(cropIntent);
                } else {
                    Toast.makeText(this, "This image is not valid select another", Toast.LENGTH_SHORT).show();
                }


            } else if (requestCode == 102) {

                // Camera capture: the file name is rebuilt from tempSuffix in the public Pictures
                // folder, so tempSuffix must match the value used when the capture started.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "temp" + tempSuffix + ".jpg");
                Uri photoURI = Uri.parse(file.getAbsolutePath());
                // Stored in a static field, so the last captured path stays reachable through the
                // class while the process lives.
                cameraPhotoPath = file.getAbsolutePath();

                Intent intentCrop = new Intent(HomeActivity.this, CropActivity.class);
                intentCrop.putExtra("uri", Uri.fromFile(new File(cameraPhotoPath)).toString());
                startActivity(intentCrop);
            }


        }
    }

    @Override
    public void onClick(View v) {
        // Builds a new menu popup each time; the empty BitmapDrawable background together with
        // outside touchable lets a tap outside the popup close it.
        if (v == homeBinding.h) {
            morePopup = new PopupWindow(HomeActivity.this);
            morePopup.setBackgroundDrawable(new BitmapDrawable());
            View view = getLayoutInflater().inflate(R.layout.dialog_morelayout, null, false);
            // i always holds the id of the view being looked up, so the exception at the end names
            // the first view that is missing from the layout.
            int i = R.id.RateLayout;
            LinearLayout RateLayout = (LinearLayout) EditorBinding.findChildViewById(view, R.id.RateLayout);
            if (RateLayout != null) {
                i = R.id.ShareLayout;
                LinearLayout ShareLayout = (LinearLayout) EditorBinding.findChildViewById(view, R.id.ShareLayout);
                if (ShareLayout != null) {
                    i = R.id.optionsLayout;
                    LinearLayout optionsLayout = (LinearLayout) EditorBinding.findChildViewById(view, R.id.optionsLayout);
                    if (optionsLayout != null) {
                        i = R.id.termsLayout;
                        LinearLayout termsLayout = (LinearLayout) EditorBinding.findChildViewById(view, R.id.termsLayout);
                        if (termsLayout != null) {

                            moreBinding = new FailedLayoutBinding((LinearLayout) view, RateLayout, ShareLayout, optionsLayout, termsLayout, 4);

                            morePopup.setContentView(moreBinding.getLayout());
                            ((LinearLayout) moreBinding.controller).setOnClickListener(new HomeClickListener(this, 0));
                            ((LinearLayout) moreBinding.group).setOnClickListener(new HomeClickListener(this, 1));
                            ((LinearLayout) moreBinding.holder).setOnClickListener(new HomeClickListener(this, 2));
                            ((LinearLayout) moreBinding.extra).setOnClickListener(new HomeClickListener(this, 3));

                            // Focusable lets the popup take key events, so the back key closes it.
                            morePopup.setFocusable(true);
                            morePopup.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            morePopup.setOutsideTouchable(true);
                            // Drops the popup under the clicked view, moved down by one pixel.
                            morePopup.showAsDropDown(v, 0, 1);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four rows is absent from dialog_morelayout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else if (v == homeBinding.e) {
            // On API 33 and up it asks for image read and notification permissions; below that it
            // asks for write external storage. Each button and branch passes its own callback
            // index, 0 to 5, so the callback knows which action to run.
            if (Build.VERSION.SDK_INT >= 33) {
                String[] permission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 0));
            } else {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 1));
            }
        } else if (v == homeBinding.f) {
            if (Build.VERSION.SDK_INT >= 33) {
                String[] permission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 2));
            } else {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 3));
            }
        } else if (v == homeBinding.i) {
            if (Build.VERSION.SDK_INT >= 33) {
                String[] permission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 4));
            } else {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionDispatcher.requestPermissions(HomeActivity.this, permission, new HomePermissionCallback(this, 5));
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps tempSuffix across recreation so a camera result handled after a restart finds the
        // same file.
        outState.putString("tempSuffix", tempSuffix);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any result can arrive, since onActivityResult runs after onCreate when
        // the activity is recreated.
        if (savedInstanceState != null) {
            tempSuffix = savedInstanceState.getString("tempSuffix");
        }


        View view = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Same lookup pattern as the menu popup: i follows the current id so the final exception
        // names the missing view.
        int i = R.id.adlayout;
        LinearLayout adlayout = (LinearLayout) EditorBinding.findChildViewById(view, R.id.adlayout);
        if (adlayout != null) {
            i = R.id.divider;
            TextView divider = (TextView) EditorBinding.findChildViewById(view, R.id.divider);
            if (divider != null) {
                i = R.id.fl_adplaceholder;
                FrameLayout flAdplaceholder = (FrameLayout) EditorBinding.findChildViewById(view, R.id.fl_adplaceholder);
                if (flAdplaceholder != null) {
                    i = R.id.imgCam;
                    ImageView imgCam = (ImageView) EditorBinding.findChildViewById(view, R.id.imgCam);
                    if (imgCam != null) {
                        i = R.id.imgGlry;
                        ImageView imgGlry = (ImageView) EditorBinding.findChildViewById(view, R.id.imgGlry);
                        if (imgGlry != null) {
                            i = R.id.imgHomeHeader;
                            ImageView imgHomeHeader = (ImageView) EditorBinding.findChildViewById(view, R.id.imgHomeHeader);
                            if (imgHomeHeader != null) {
                                i = R.id.imgMenu;
                                ImageView imgMenu = (ImageView) EditorBinding.findChildViewById(view, R.id.imgMenu);
                                if (imgMenu != null) {
                                    i = R.id.imgPhoto;
                                    ImageView imgPhoto = (ImageView) EditorBinding.findChildViewById(view, R.id.imgPhoto);
                                    if (imgPhoto != null) {
                                        i = R.id.photo_layout;
                                        RelativeLayout photoLayout = (RelativeLayout) EditorBinding.findChildViewById(view, R.id.photo_layout);

                                        if (photoLayout != null) {
                                            homeBinding = new st((RelativeLayout) view, adlayout, divider, flAdplaceholder, imgCam, imgGlry, imgHomeHeader, imgMenu, imgPhoto, photoLayout);
                                            setContentView((RelativeLayout) homeBinding.a);
                                            this.getBackPressDispatcher().addOnBackPressedCallback(this.backPressCallback);

                                            // The ad block is shown and loaded only when both
                                            // checks pass; otherwise it is hidden with GONE, so it
                                            // takes no space.
                                            if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                                ((LinearLayout) homeBinding.b).setVisibility(View.VISIBLE);
                                                String adUnitId = getString(R.string.native_id);

                                                AdLoaderBuilder builder = new AdLoaderBuilder(HomeActivity.this, adUnitId);

                                                // The native ad callback is set up first; each step
                                                // that throws RemoteException is logged and the
                                                // others still run, so a failed step does not stop
                                                // the ad load.
                                                MultiCallback nativeCallback = new MultiCallback(4, this);
                                                try {
                                                    builder.service.addNativeListener(new fl(1, nativeCallback));
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("Failed to add google native ad listener", e);
                                                }


                                                VideoSettings videoSettings = new VideoSettings();
                                                // Video ads in native slots start muted; the
                                                // settings are copied into a second instance that is
                                                // passed to the options parcel.
                                                videoSettings.startMuted = true;

                                                VideoSettings videoOptions = new VideoSettings(videoSettings);

                                                try {
                                                    builder.service.setNativeOptions(new nj(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("Failed to specify native ad options", e);
                                                }

                                                LoggingFailureListener listener = new LoggingFailureListener();

                                                try {
                                                    builder.service.setAdListener(new AdListenerAdapter(listener));
                                                } catch (RemoteException e) {
                                                    AdLogger.logError("Failed to set AdListener.", e);
                                                }

                                                // Building the loader fixes the listeners and
                                                // options set above, so any change to them has to
                                                // come before this call.
                                                NativeAdLoader adLoader = builder.build();

                                                adLoader.loadAd(new AdRequest(new AdRequestBuilder()));

                                            } else
                                                ((LinearLayout) homeBinding.b).setVisibility(View.GONE);


                                            // shutdown lets the one task submitted here finish but
                                            // rejects further tasks, and the thread ends when that
                                            // task is done.
                                            ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
                                            singleExecutor.execute(new HomeTaskRunnable(this, 3));
                                            singleExecutor.shutdown();


                                            ((ImageView) homeBinding.h).setOnClickListener(this);

                                            ((ImageView) homeBinding.e).setOnClickListener(this);
                                            ((ImageView) homeBinding.f).setOnClickListener(this);
                                            ((ImageView) homeBinding.i).setOnClickListener(this);
                                            // Colons are removed from the app name before it
                                            // becomes a directory name.
                                            String appName = getResources().getString(R.string.app_name).replace(":", "");

                                            // getExternalMediaDirs()[0] is the primary volume's
                                            // media folder; mkdir creates only the last level, so
                                            // its parent must already exist.
                                            dataDirPath = getExternalMediaDirs()[0] + "/" + appName;
                                            appDataDir = new File(dataDirPath);
                                            if (!appDataDir.exists()) {
                                                appDataDir.mkdir();
                                            }


                                            executor = Executors.newFixedThreadPool(10);

                                            // A blocking wait dialog with no title and a
                                            // transparent window background, shown only while data
                                            // preparation runs.
                                            loadingDialog = new Dialog(this);
                                            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            loadingBinding = FetchWallpaperBinding.inflate(getLayoutInflater());
                                            loadingBinding.textDetect.setText("Please wait while we prepare application data");
                                            loadingDialog.setContentView(loadingBinding.rootView);
                                            loadingDialog.setCancelable(false);
                                            loadingDialog.getWindow().setDimAmount(0.98F);
                                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                            File chk = new File(getFilesDir() + "/Data");
                                            File Sticker_chest = new File(getFilesDir() + "/Data/Sticker/chest");
                                            File Sticker_pec = new File(getFilesDir() + "/Data/Sticker/abs");
                                            // The data is treated as whole only when /Data and
                                            // both sticker folders are directories; otherwise any
                                            // partial copy is deleted first, the dialog is shown
                                            // and HomeTaskRunnable 0 runs on the pool.
                                            if (!chk.isDirectory() || !Sticker_chest.isDirectory() || !Sticker_pec.isDirectory()) {
                                                deleteRecursively(new File(getFilesDir() + "/Data"));
                                                loadingDialog.show();
                                                executor.execute(new HomeTaskRunnable(this, 0));
                                            }


                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a view in the chain is absent from activity_home.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {
        // The ad handler is released only if one was stored; a RemoteException is logged as a
        // warning so the rest of teardown still runs.
        if (adHandler != null) {
            eq nativeAd = (eq) adHandler;
            try {
                nativeAd.a.w();
            } catch (RemoteException e) {
                AdLogger.logWarning("", e);
            }
        }
        if (executor != null) {
            // Stops the pool from taking new tasks; a task already running is not interrupted.
            executor.shutdown();
        }
        super.onDestroy();


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionDispatcher, which delivers it to the
        // HomePermissionCallback registered in onClick; without this call those callbacks would
        // never run.
        PermissionDispatcher.dispatchPermissionResult(requestCode, permissions, grantResults);
    }
}

/*
 * Image picker screen built from activity_pickimage. onCreate optionally shows a banner ad, reads
 * the minimum and maximum photo counts from the intent and shows a loading dialog that cannot be
 * cancelled. It then starts loading work on a plain thread and on a single-thread executor, which
 * loadAlbum also feeds. addImage checks each picked file and, once minImages paths are collected,
 * calls openCrop. openCrop uses only the first path: it rotates that image by its EXIF
 * orientation, halves large images, stores the result in the static pickedPaths and pickedBitmap
 * and starts CropActivity with a file uri. onResume clears the selection and onDestroy shuts the
 * executor down.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.m3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HostContext;
import app.bodyedit.transform.ImageAdapter;
import app.bodyedit.transform.ImageEntry;
import gallery.OnAlbumSelectedListener;
import gallery.OnImageSelectedListener;
import app.dispatch.TaggedHolder;
import app.editor.SettingsDialogListener;
import app.editor.PickImageClickListener;
import app.editor.PickImageTask;
import app.ui.FetchWallpaperBinding;
import views.PickImageBinding;

import com.bumptech.glide.c_2;
import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import androidx.core.app.ActivityCompat;

import loaders.AlbumLoader;

import sticker.PermissionDispatcher;

public class PickImageActivity extends HostContext implements OnAlbumSelectedListener, OnImageSelectedListener {
    /**
     * Static, so the paths set by openCrop stay reachable at class level after this activity
     * starts CropActivity; openCrop replaces the list on each call.
     */
    public static ArrayList pickedPaths;
    /**
     * Static result of openCrop: the first picked image after EXIF rotation, copied to a mutable
     * ARGB_8888 bitmap, and halved when either side exceeds 2000 px.
     */
    public static Bitmap pickedBitmap;
    public Bitmap secondBitmap;
    public Bitmap thirdBitmap;
    public Bitmap tempBitmap;
    public Dialog loadingDialog;
    public BannerAdView adView;
    public ImageAdapter imageAdapter;
    public ImageAdapter albumGridAdapter;
    public ImageAdapter albumListAdapter;
    public boolean albumsLoaded;
    public boolean imagesLoaded;
    public boolean permissionAsked;
    public boolean permissionGranted;
    public boolean firstLaunch;
    public boolean albumOpened;
    public boolean sortDescending;
    public boolean albumSortAsc;
    public boolean albumSortDesc;
    public boolean albumSortDateAsc;
    public boolean albumSortDateDesc;
    public boolean photoSortAsc;
    public boolean photoSortDesc;
    public boolean photoSortDateAsc;
    public boolean photoSortDateDesc;
    public boolean hasCamera;
    public boolean isGalleryOpen;
    public boolean isLoaded;
    public boolean isMultiSelect;
    public File firstSourceFile;
    public File secondSourceFile;
    public File thirdSourceFile;
    public File firstOutputFile;
    public File secondOutputFile;
    public File thirdOutputFile;
    public boolean adLoaded;
    public boolean dialogShown;
    public PickImageBinding binding;
    public m3_2 sortDialogBinding;
    public Dialog sortDialog;
    public ImageEntry currentAlbum;
    public ImageEntry selectedAlbum;
    /**
     * Created in onCreate as a single-thread executor, so PickImageTask code 1 and every later
     * loadAlbum task run one at a time in submission order; shut down in onDestroy.
     */
    public ExecutorService executor;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public FetchWallpaperBinding loadingBinding;
    public Bitmap firstBitmap;
    /**
     * Directory that openCrop writes firstf.png, secondf.png or thirdf.png into; each target path
     * is built by concatenating this directory with a slash and the file name.
     */
    public File outputDir;
    /**
     * Final, so the adapters built in onCreate and setUpAlbumAdapter all share this same list
     * instance.
     */
    public final ArrayList albums = new ArrayList<>();
    public final ArrayList albumImages = new ArrayList<>();
    public final ArrayList albumNames = new ArrayList<>();
    /**
     * Defaults used when the launching intent has no extras; onCreate overwrites both from
     * KEY_LIMIT_MAX_IMAGE and KEY_LIMIT_MIN_IMAGE.
     */
    public int maxImages = 30;
    public int minImages = 2;
    /**
     * Grows in addImage and is replaced with an empty list in onResume, so each return to this
     * screen starts a new selection.
     */
    public ArrayList selectedImages = new ArrayList<>();
    /**
     * Last list handed to openCrop; only its first entry is used there.
     */
    public ArrayList pathList = new ArrayList<>();
    public final BackPressCallback backPressCallback = new BackPressCallback(this, true, 9);

    /**
     * Accepts one more image, up to maxImages. The file is fully decoded only to check that it is
     * readable: a null result or any exception shows the invalid-photo toast and the image is not
     * added. With the default minimum of 2, the first valid image only shows the at-least toast
     * and the second calls openCrop with both paths.
     */
    public final void addImage(ImageEntry image) {
        // The count is checked before adding, so with a maximum of 30 the 31st tap is refused and
        // the list never goes past 30.
        if (this.selectedImages.size() < maxImages) {
            try {
                if (BitmapFactory.decodeFile(image.path) != null) {
                    this.selectedImages.size();
                    this.selectedImages.add(image);
                    ArrayList selected = this.selectedImages;
                    ArrayList paths = new ArrayList<>();
                    // Paths are rebuilt from the whole selection on every call, in the order
                    // picked, so index 0 is the first image chosen since the last onResume.
                    for (int i = 0; i < selected.size(); i++) {
                        paths.add(((ImageEntry) selected.get(i)).path);
                    }
                    if (paths.size() >= minImages) {
                        openCrop(paths);
                    } else {
                        Toast.makeText(this, "Please select at lease " + minImages + " photos", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Invalid photo, Try another", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Invalid photo, Try another", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Limit " + maxImages + " photos", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showPermissionDenied(String permission) {
        // The platform returns true here when the user has denied the permission but can still be
        // asked again; that case gets only a toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise this dialog offers Open settings through SettingsDialogListener. Later has
            // a null listener, so it just closes the dialog.
            Dialog dialog = new AlertDialog.Builder(this)
                    .setMessage("Please allow the permission or you can't use this application")
                    .setPositiveButton("Open settings", new SettingsDialogListener(this, 1))
                    .setNegativeButton("Later", null)
                    .create();
            // Not cancellable, so neither the back key nor a tap outside dismisses it; one of the
            // two buttons must be chosen.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Runs on the single-thread executor created in onCreate, so album loads queue behind the
     * startup task and each other in submission order. It needs onCreate to have run first.
     * order sorts the open album's photos: 0 name up, 1 name down, 2 date up, 3 date down.
     */
    public final void loadAlbum(int order) {
        // Once onDestroy has shut the executor down, execute rejects new tasks with
        // RejectedExecutionException.
        executor.execute(new AlbumLoader(this, order, 1));
    }

    public final void openCrop(ArrayList paths) {
        // The static list is replaced rather than appended to, so after each call it holds exactly
        // one absolute path.
        pickedPaths = new ArrayList<>();
        this.pathList = paths;
        File file = new File((String) this.pathList.get(0));
        pickedPaths.add(file.getAbsolutePath());
        // decodeFile returns null for an unreadable file; that case skips the rotation and shows
        // the invalid-photo toast.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        pickedBitmap = bitmap;
        if (bitmap != null) {
            Bitmap copy = null;
            try {
                // EXIF orientation is mapped to degrees: 3 gives 180, 6 gives 90, 8 gives 270 and
                // 1 gives 1. Any other value, including the default 0 when the tag is absent,
                // gives 0. Only values above 1 trigger a rotation, so 1 and 0 both leave the
                // bitmap as decoded.
                int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 0);
                int degrees;
                if (orientation == 3) {
                    degrees = 180;
                } else if (orientation == 6) {
                    degrees = 90;
                } else if (orientation != 8) {
                    if (orientation != 1) {
                        degrees = 0;
                    } else {
                        degrees = 1;
                    }
                } else {
                    degrees = 270;
                }
                Matrix matrix = new Matrix();
                // The source width and height are written to c_2's fields and then used as the
                // full region for createBitmap, so the whole image is rotated.
                c_2.b = bitmap.getWidth();
                c_2.a = bitmap.getHeight();
                if (degrees > 1) {
                    matrix.preRotate(degrees);
                    // createBitmap with a rotating matrix sizes the output to the rotated bounds,
                    // so a 4000x3000 image at 90 degrees comes out 3000x4000.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, c_2.b, c_2.a, matrix, false);
                }
                // Copying with isMutable true gives an editable ARGB_8888 bitmap whatever config
                // the decoder chose.
                copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
            }
            // If ExifInterface threw, copy is still null at this point, so pickedBitmap becomes
            // null.
            pickedBitmap = copy;
        } else {
            Toast.makeText(this, "Invalid photo, Try another", Toast.LENGTH_SHORT).show();
        }
        // large images are halved before cropping
        if (pickedBitmap.getHeight() > 2000 || pickedBitmap.getWidth() > 2000) {
            Bitmap large = pickedBitmap;
            // Halved once, not repeatedly: 4000x3000 becomes 2000x1500 and 5000x3000 becomes
            // 2500x1500. An image whose longer side is exactly 2000 is left alone.
            pickedBitmap = Bitmap.createScaledBitmap(large, large.getWidth() / 2, pickedBitmap.getHeight() / 2, false);
        }
        // The uri extra depends on the first path. If it contains firstm, secondm or thirdm
        // (checked in that order), the matching in-memory bitmap, not pickedBitmap, is written
        // into outputDir as a PNG and that file is passed. Any other path is passed unchanged.
        Intent intent = new Intent(this, CropActivity.class);
        if (file.getPath().contains("firstm")) {
            try {
                firstOutputFile = new File(outputDir + "/firstf.png");
                FileOutputStream stream = new FileOutputStream(firstOutputFile);
                // PNG is lossless, so the quality argument of 100 does not change the output.
                firstBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (IOException e) {
                // A failed write is only logged; the uri of the target file is still put into the
                // intent below.
                e.printStackTrace();
            }
            intent.putExtra("uri", Uri.fromFile(new File(firstOutputFile.getPath())).toString());
        } else if (file.getPath().contains("secondm")) {
            try {
                secondOutputFile = new File(outputDir + "/secondf.png");
                FileOutputStream stream = new FileOutputStream(secondOutputFile);
                secondBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.putExtra("uri", Uri.fromFile(new File(secondOutputFile.getPath())).toString());
        } else if (file.getPath().contains("thirdm")) {
            try {
                thirdOutputFile = new File(outputDir + "/thirdf.png");
                FileOutputStream stream = new FileOutputStream(thirdOutputFile);
                thirdBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.putExtra("uri", Uri.fromFile(new File(thirdOutputFile.getPath())).toString());
        } else {
            // Ordinary gallery paths reach CropActivity as the original file; only the static
            // pickedPaths and pickedBitmap carry the processed version.
            intent.putExtra("uri", Uri.fromFile(new File(file.getPath())).toString());
        }
        startActivity(intent);
    }

    /**
     * Replaces imageAdapter with a fresh adapter over the shared albums list, makes this activity
     * its listener and attaches it to gridViewAlbum; the adapter onCreate builds is not attached
     * to any view.
     */
    public final void setUpAlbumAdapter() {
        ImageAdapter adapter = new ImageAdapter(this, albums);
        imageAdapter = adapter;
        adapter.listener = this;
        binding.gridViewAlbum.setAdapter(adapter);
    }

    /**
     * When result is ok, open the crop screen with the returned image.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // requestCode is not checked, so any activity launched from here that returns RESULT_OK
        // sends its data Uri on to CropActivity.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            Intent cropIntent = new Intent(this, CropActivity.class);
            cropIntent.putExtra("uri", String.valueOf(intent.getData()));
            startActivity(cropIntent);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below; Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = getLayoutInflater().inflate(R.layout.activity_pickimage, null, false);
        // look up every required view; the id of the first missing one is reported below
        int missingId = R.id.ad_view_container;
        // As in the other screens, missingId is set before each lookup so the exception at the end
        // names the first view that was not found.
        FrameLayout adViewContainer = (FrameLayout) EditorBinding.findChildViewById(rootView, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.adlayout;
            RelativeLayout adLayout = (RelativeLayout) EditorBinding.findChildViewById(rootView, R.id.adlayout);
            if (adLayout != null) {
                missingId = R.id.btn_back;
                ImageView btnBack = (ImageView) EditorBinding.findChildViewById(rootView, R.id.btn_back);
                if (btnBack != null) {
                    missingId = R.id.btnsorting;
                    ImageView btnSorting = (ImageView) EditorBinding.findChildViewById(rootView, R.id.btnsorting);
                    if (btnSorting != null) {
                        missingId = R.id.gallery;
                        ImageView gallery = (ImageView) EditorBinding.findChildViewById(rootView, R.id.gallery);
                        if (gallery != null) {
                            missingId = R.id.gridViewAlbum;
                            GridView gridViewAlbum = (GridView) EditorBinding.findChildViewById(rootView, R.id.gridViewAlbum);
                            if (gridViewAlbum != null) {
                                missingId = R.id.gridViewAlbum1;
                                GridView gridViewAlbum1 = (GridView) EditorBinding.findChildViewById(rootView, R.id.gridViewAlbum1);
                                if (gridViewAlbum1 != null) {
                                    missingId = R.id.gridViewListAlbum;
                                    GridView gridViewListAlbum = (GridView) EditorBinding.findChildViewById(rootView, R.id.gridViewListAlbum);
                                    if (gridViewListAlbum != null) {
                                        missingId = R.id.gridViewListAlbum1;
                                        GridView gridViewListAlbum1 = (GridView) EditorBinding.findChildViewById(rootView, R.id.gridViewListAlbum1);
                                        if (gridViewListAlbum1 != null) {
                                            missingId = R.id.header_text;
                                            TextView headerText = (TextView) EditorBinding.findChildViewById(rootView, R.id.header_text);
                                            if (headerText != null) {
                                                missingId = R.id.layoutboth;
                                                LinearLayout layoutBoth = (LinearLayout) EditorBinding.findChildViewById(rootView, R.id.layoutboth);
                                                if (layoutBoth != null) {
                                                    missingId = R.id.seeallRecycler;
                                                    // seeallRecycler, toolbar and ttle are only checked
                                                    // for presence; they are not passed to the binding.
                                                    if ((RecyclerView) EditorBinding.findChildViewById(rootView, R.id.seeallRecycler) != null) {
                                                        missingId = R.id.toolbar;
                                                        if ((RelativeLayout) EditorBinding.findChildViewById(rootView, R.id.toolbar) != null) {
                                                            missingId = R.id.toplayout;
                                                            LinearLayout topLayout = (LinearLayout) EditorBinding.findChildViewById(rootView, R.id.toplayout);
                                                            if (topLayout != null) {
                                                                missingId = R.id.ttle;
                                                                if ((TextView) EditorBinding.findChildViewById(rootView, R.id.ttle) != null) {
                                                                    missingId = R.id.ttle1;
                                                                    TextView title = (TextView) EditorBinding.findChildViewById(rootView, R.id.ttle1);
                                                                    if (title != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root element must be that type or this
                                                                        // line throws.
                                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                                        binding = new PickImageBinding(root, adViewContainer, adLayout,
                                                                                btnBack, btnSorting, gallery, gridViewAlbum, gridViewAlbum1,
                                                                                gridViewListAlbum, gridViewListAlbum1, headerText, layoutBoth,
                                                                                topLayout, title);
                                                                        setContentView(root);

                                                                        //load and show banner ads
                                                                        if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                                                            // This branch runs only when ads are allowed and
                                                                            // consent is recorded; the else branch hides
                                                                            // adLayout with GONE instead.
                                                                            binding.adLayout.setVisibility(View.VISIBLE);
                                                                            adView = new BannerAdView(this);
                                                                            adView.setAdUnitId(this.getString(R.string.banner_id));
                                                                            binding.adViewContainer.addView(adView);

                                                                            // Set an AdSize for the AdView
                                                                            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                                                                            AdRequest adRequest = new AdRequest(adRequestBuilder);
                                                                            Display display = getWindowManager().getDefaultDisplay();
                                                                            DisplayMetrics outMetrics = new DisplayMetrics();
                                                                            display.getMetrics(outMetrics);

                                                                            // Width in dp, for example 720 px at density 2.0
                                                                            // gives 360.
                                                                            BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

                                                                            // Set the adaptive ad size on the ad view.
                                                                            adView.setAdSize(adSize);
                                                                            adView.loadAd(adRequest);
                                                                        } else {
                                                                            binding.adLayout.setVisibility(View.GONE);
                                                                        }

                                                                        getBackPressDispatcher().addOnBackPressedCallback(backPressCallback);
                                                                        binding.gallery.setOnClickListener(new PickImageClickListener(this, 0));
                                                                        // This task runs on its own thread, separate from
                                                                        // the executor created below, so it can run at the
                                                                        // same time as PickImageTask code 1.
                                                                        new Thread(new PickImageTask(this, 0)).start();

                                                                        // limits passed by the caller; invalid ones close the screen
                                                                        Bundle extras = getIntent().getExtras();
                                                                        if (extras != null) {
                                                                            // Limits from the caller override the defaults. For
                                                                            // example, max 1 with min 2, or any min below 1,
                                                                            // calls finish(). finish() only schedules the close,
                                                                            // so the rest of onCreate, including the dialog and
                                                                            // the executor, still runs.
                                                                            maxImages = extras.getInt("KEY_LIMIT_MAX_IMAGE", 30);
                                                                            minImages = extras.getInt("KEY_LIMIT_MIN_IMAGE", 2);
                                                                            if (minImages > maxImages) {
                                                                                finish();
                                                                            }
                                                                            if (minImages < 1) {
                                                                                finish();
                                                                            }
                                                                        }

                                                                        loadingBinding = FetchWallpaperBinding.inflate(getLayoutInflater());
                                                                        // The loading dialog has no title, cannot be
                                                                        // cancelled by back or an outside touch, dims the
                                                                        // screen behind it to 0.98 and has a transparent
                                                                        // background, so only the inflated layout shows. It
                                                                        // is shown before the loading task is queued on the
                                                                        // executor.
                                                                        loadingDialog = new Dialog(this);
                                                                        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                        loadingDialog.setContentView(loadingBinding.rootView);
                                                                        loadingDialog.setCancelable(false);
                                                                        loadingDialog.getWindow().setDimAmount(0.98F);
                                                                        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                        loadingDialog.show();

                                                                        // The three buttons share PickImageClickListener and
                                                                        // are told apart by code: 0 for gallery, 1 for
                                                                        // sorting and 2 for back.
                                                                        binding.btnSorting.setOnClickListener(new PickImageClickListener(this, 1));
                                                                        binding.btnBack.setOnClickListener(new PickImageClickListener(this, 2));

                                                                        DisplayMetrics metrics = new DisplayMetrics();
                                                                        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                                                        int itemHeight = (int) (metrics.heightPixels / 100.0F * 25.0F) / 100 * 80 / 100;

                                                                        imageAdapter = new ImageAdapter(this, albums);
                                                                        imageAdapter.listener = this;
                                                                        // Created before the first submit so that loadAlbum,
                                                                        // which also uses it, has a target; PickImageTask
                                                                        // code 1 is the first task queued.
                                                                        executor = Executors.newSingleThreadExecutor();
                                                                        executor.execute(new PickImageTask(this, 1));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The null check covers an onCreate that threw before the executor was created. shutdown
        // lets tasks already queued finish but refuses new ones.
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the default handling, the result is forwarded unchanged to PermissionDispatcher.
        PermissionDispatcher.dispatchPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh list each time the screen resumes, including on return from CropActivity, so
        // earlier picks no longer count toward minImages or maxImages.
        selectedImages = new ArrayList<>();
    }
}

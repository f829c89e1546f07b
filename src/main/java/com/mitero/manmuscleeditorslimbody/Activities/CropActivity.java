/*
 * Sets up a screen for cropping a photo passed in by Uri. onCreate inflates the layout, binds the
 * views it requires, and shows a banner ad only when ads are allowed and consent is given. It then
 * loads consent info, labels and the Uri, checks that the Uri decodes to a bitmap, and hands the
 * Uri to the CropImageView for loading. Last, it builds a crop dialog and an image processor and
 * attaches click listeners that receive this activity. The public fields filled here are the state
 * those listeners and callbacks can reach; any that fail to load stay null.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;
import support.LoadBitmapTask;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.HostContext;
import app.adapters.WrappedCallbacks;
import app.browser.FailedLayoutBinding;
import app.dispatch.TaggedHolder;
import app.editor.CropClickListener;
import app.ui.ConsentController;
import app.ui.FetchWallpaperBinding;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.cropview.CropImageView;

import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.ops.Rot90Op;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import consent.ConsentInfo;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import cropping.CropMode;

public class CropActivity extends HostContext {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned only on the ad branch of onCreate, so it stays null when the ad row is hidden.
     */
    public BannerAdView bannerAdView;

    /**
     * Created in the constructor rather than in onCreate, so it already exists when onCreate
     * registers it with the back-press dispatcher.
     */
    public final BackPressCallback backPressCallback;

    public ConsentController binding;

    public Dialog saveDialog;

    public ConsentInfo consentInfo;

    /**
     * Filled from the asset "labels.txt" in onCreate; stays null if that read throws IOException,
     * because the exception is swallowed.
     */
    public List ObjPos;

    public ThumbnailAdapter toolbarView;

    /**
     * Parsed from the intent extra "uri"; stays null if the extras or the key are missing, because
     * the exception is swallowed.
     */
    public Uri imageUri;

    public FetchWallpaperBinding settingsHolder;
    public FailedLayoutBinding cropDialogBinding;
    public Dialog cropDialog;
    /**
     * Built at the end of onCreate, holding the processor with its single rotation step.
     */
    public ImageProcessor aspectRatios;

    public int cropMode;

    /**
     * Starts with cropMode at 0 and the back-press callback built with the arguments true and 3.
     */
    public CropActivity() {
        this.cropMode = 0;
        this.backPressCallback = new BackPressCallback(this, true, 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_crop, (ViewGroup) null, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // nested ifs fall through to the throw below with that ID.
        int i = R.id.ad_view_container;

        FrameLayout frameLayout = (FrameLayout) EditorBinding.findChildViewById(inflate, R.id.ad_view_container);
        if (frameLayout != null) {
            i = R.id.adlayout;
            RelativeLayout relativeLayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.adlayout);
            if (relativeLayout != null) {
                i = R.id.btn_back;
                ImageView imageView = (ImageView) EditorBinding.findChildViewById(inflate, R.id.btn_back);
                if (imageView != null) {
                    i = R.id.crop_view_image;
                    CropImageView cropImageView = (CropImageView) EditorBinding.findChildViewById(inflate, R.id.crop_view_image);
                    if (cropImageView != null) {
                        i = R.id.done_crop;
                        ImageView imageView2 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.done_crop);
                        if (imageView2 != null) {
                            i = R.id.header_text;
                            TextView textView = (TextView) EditorBinding.findChildViewById(inflate, R.id.header_text);
                            if (textView != null) {
                                i = R.id.topeditor;
                                RelativeLayout relativeLayout2 = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.topeditor);
                                if (relativeLayout2 != null) {
                                    // Reached only when all seven child views were found, so every
                                    // view passed to the binding is non-null.
                                    ConsentController cropBinding = new ConsentController((ConstraintLayout) inflate, frameLayout, relativeLayout, imageView, cropImageView, imageView2, textView, relativeLayout2);

                                    this.binding = cropBinding;
                                    setContentView((ConstraintLayout) cropBinding.config);
                                    // The callback is registered after setContentView and before
                                    // any early return, so it is active even if the photo check
                                    // later finishes the activity.
                                    getBackPressDispatcher().addOnBackPressedCallback(this.backPressCallback);
                                    // The banner is built only when both checks pass; otherwise
                                    // the ad row is hidden with GONE so it takes no space.
                                    if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                        ((RelativeLayout) this.binding.handler).setVisibility(View.VISIBLE);

                                        // Create a new ad view
                                        BannerAdView bannerAdView = new BannerAdView(this);
                                        this.bannerAdView = bannerAdView;
                                        bannerAdView.setAdUnitId(getString(R.string.banner_id));

                                        // Add the ad view to your ad container
                                        ((FrameLayout) this.binding.activity).addView(bannerAdView);

                                        // Create an ad request.
                                        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                                        // The request is built from a fresh builder with no
                                        // options set.
                                        AdRequest adRequest = new AdRequest(adRequestBuilder);

                                        // Size the banner to the screen width in dp
                                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        defaultDisplay.getMetrics(metrics);
                                        // The adaptive size takes the width in dp, widthPixels
                                        // divided by density; for example, 1080 pixels at density
                                        // 2.75 gives 392.7, which the int cast truncates to 392.
                                        BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, (int) (metrics.widthPixels / metrics.density));
                                        bannerAdView.setAdSize(adSize);

                                        // Called last, after the unit ID, container and size are
                                        // all set on the view.
                                        bannerAdView.loadAd(adRequest);

                                    } else {
                                        ((RelativeLayout) this.binding.handler).setVisibility(View.GONE);
                                    }
                                    try {
                                        // An IOException here leaves consentInfo null and setup
                                        // carries on.
                                        this.consentInfo = ConsentInfo.getInstance(this);
                                    } catch (IOException e) {

                                    }
                                    try {
                                        this.ObjPos = FileUtil.loadLabels(this, "labels.txt");
                                    } catch (IOException e) {

                                    }
                                    try {
                                        // getExtras() returns null when the intent carries no
                                        // extras; the resulting exception is caught here and
                                        // imageUri stays null.
                                        this.imageUri = Uri.parse(getIntent().getExtras().getString("uri"));
                                    } catch (Exception e) {

                                    }
                                    // Decodes the Uri once, only to check that it is a readable
                                    // image; the bitmap is not kept, and the crop view loads the
                                    // image again below.
                                    try {

                                        Uri uri = this.imageUri;
                                        Bitmap bitmap = null;
                                        try {
                                            // Open an InputStream from the Uri
                                            InputStream inputStream = getContentResolver().openInputStream(uri);
                                            // openInputStream can return null, in which case
                                            // bitmap stays null and the check below rejects the
                                            // photo.
                                            if (inputStream != null) {
                                                // Decode the InputStream into a Bitmap
                                                bitmap = BitmapFactory.decodeStream(inputStream);

                                                // Close the InputStream
                                                inputStream.close();
                                            }
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        // A null bitmap covers both a stream that failed to open
                                        // or read and data that BitmapFactory could not decode.
                                        if (bitmap == null) {
                                            Toast.makeText(this, "Invalid photo, Try another", Toast.LENGTH_SHORT).show();
                                            // finish() does not return from onCreate, so return
                                            // here to skip the setup below.
                                            finish();
                                            return;
                                        }
                                    } catch (Exception e) {

                                    }
                                    // The Uri is handed to the view as is; the bitmap decoded
                                    // above is not reused.
                                    CropImageView cropImageView2 = (CropImageView) this.binding.form;
                                    Uri uri2 = this.imageUri;
                                    WrappedCallbacks loadCallback = new WrappedCallbacks(9, this);
                                    // The frame scale is 0 when the load task is built and
                                    // submitted, and is set to 0.75 on the next line after
                                    // submission.
                                    cropImageView2.setInitialFrameScale(0.0f);
                                    // The task gets the view, the Uri and loadCallback, a
                                    // WrappedCallbacks holding this activity, and is submitted to
                                    // the view's executor.
                                    cropImageView2.executor.submit(new LoadBitmapTask(cropImageView2, uri2, null, false, loadCallback, 1));
                                    ((CropImageView) this.binding.form).setInitialFrameScale(0.75f);
                                    ((CropImageView) this.binding.form).setHandleColor(getColor(R.color.color_crop));
                                    ((CropImageView) this.binding.form).setFrameColor(getColor(R.color.color_crop));
                                    ((CropImageView) this.binding.form).setGuideColor(getColor(R.color.color_crop));
                                    ((CropImageView) this.binding.form).setCropMode(CropMode.FREE);
                                    // The dialog's view is inflated here; the dialog is built but
                                    // not shown in this method.
                                    this.cropDialogBinding = FailedLayoutBinding.inflate(getLayoutInflater());
                                    this.cropDialog = new Dialog(this);
                                    this.cropDialog.setContentView(this.cropDialogBinding.getLayout());
                                    // Not cancelable, so back presses and outside touches do not
                                    // dismiss it while it is shown.
                                    this.cropDialog.setCancelable(false);
                                    this.cropDialog.getWindow().setDimAmount(0.98f);
                                    // ColorDrawable(0) is fully transparent, so only the dialog's
                                    // own layout is drawn over the 0.98 dim.
                                    this.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    ((ImageView) this.binding.provider).setOnClickListener(new CropClickListener(this, 0));
                                    ImageProcessor.Builder stateHolder = new ImageProcessor.Builder();
                                    // Rot90Op(1) rotates the image by one quarter turn.
                                    stateHolder.add(new Rot90Op(1));
                                    // The detector's image processor has a single step, Rot90Op(1).
                                    this.aspectRatios = stateHolder.build();
                                    ((ImageView) this.binding.sessionStats).setOnClickListener(new CropClickListener(this, 1));
                                    // The normal path ends here, so the throw below runs only when
                                    // a required view is missing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the missing ID, which the
        // exception message includes.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

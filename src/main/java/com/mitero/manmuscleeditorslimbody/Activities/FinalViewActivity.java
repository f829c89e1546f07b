/*
 * Shows an edited photo full-screen with zoom, and lets the user go back, share it, or confirm
 * deleting it. onCreate binds the required views, loads an interstitial and an adaptive banner
 * only when ads are allowed and consent is given, registers a back-press callback, and decodes the
 * image named by the "path" intent extra. onClick routes the three toolbar buttons. The share
 * action reuses the imagePath that onCreate stored. The delete dialog's buttons are handled by
 * FinalViewClickListener instances that differ only in an integer code.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActivityFinalViewBinding;
import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.core.content.FileProvider;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;
import com.jsibbold.zoomage.ZoomageView;

import app.adapters.HostContext;

import app.dispatch.TaggedHolder;

import java.io.File;

import app.editor.AdLoadCallbackAdapter;
import app.editor.FinalViewClickListener;

import app.ads.AdRequestBuilder;
import app.ads.AdRequest;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import app.ads.interstitial.AdHelper;

/**
 * Implements View.OnClickListener so that one onClick method serves the previous, share and remove
 * buttons, told apart by view id.
 */
public class FinalViewActivity extends HostContext implements View.OnClickListener {

    /**
     * Base for small integer codes. DEFAULT_VALUE (0), DEFAULT_VALUE + 1 (1) and the literal 2 are
     * passed as selectors to AdLoadCallbackAdapter and FinalViewClickListener.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate from the "path" extra and read again when sharing. It is null if the
     * extra was absent.
     */
    public String imagePath;
    public ActivityFinalViewBinding activityBinding;
    public BannerAdView adView;
    public AdHelper interstitialAd;

    /**
     * Both the dialog and its binding are replaced with new instances each time the remove button
     * is tapped.
     */
    public ThumbnailAdapter dialogBinding;
    public Dialog dialog;

    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, true, 6);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so layout params are resolved only when
        // setContentView installs the root.
        View rootView = getLayoutInflater().inflate(R.layout.activity_final_view, null, false);

        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) EditorBinding.findChildViewById(rootView, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.adlayout;
            RelativeLayout adLayout = (RelativeLayout) EditorBinding.findChildViewById(rootView, R.id.adlayout);
            if (adLayout != null) {
                missingId = R.id.imgPhoto;
                ZoomageView imgPhoto = (ZoomageView) EditorBinding.findChildViewById(rootView, R.id.imgPhoto);
                if (imgPhoto != null) {
                    missingId = R.id.imgPrev;
                    ImageView imgPrev = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgPrev);
                    if (imgPrev != null) {
                        missingId = R.id.imgRemove;
                        ImageView imgRemove = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgRemove);
                        if (imgRemove != null) {
                            missingId = R.id.imgSr;
                            ImageView imgSr = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgSr);
                            if (imgSr != null) {
                                // The binding is built only after all six lookups succeed, so
                                // every view it holds is non-null.
                                activityBinding = new ActivityFinalViewBinding((RelativeLayout) rootView, adViewContainer,
                                        adLayout, imgPhoto, imgPrev, imgRemove, imgSr);
                                setContentView((RelativeLayout) activityBinding.rootView);

                                // Ads need both conditions. Otherwise the ad area is set to GONE
                                // so it takes no layout space.
                                if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                    // Request a new Interstitial Ad
                                    AdRequestBuilder interstitialAdRequestBuilder = new AdRequestBuilder();
                                    AdRequest interstitialAdRequest = new AdRequest(interstitialAdRequestBuilder);
                                    // Loading is asynchronous. The result goes to an
                                    // AdLoadCallbackAdapter created with code 1.
                                    AdHelper.load(this, getString(R.string.full_id), interstitialAdRequest, new AdLoadCallbackAdapter (this,DEFAULT_VALUE + 1));
                                    ((RelativeLayout) activityBinding.adLayout).setVisibility(View.VISIBLE);

                                    adView = new BannerAdView(this);
                                    adView.setAdUnitId(getString(R.string.banner_id));
                                    ((FrameLayout) activityBinding.adViewContainer).addView(adView);

                                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                                    AdRequest adRequest = new AdRequest(adRequestBuilder);

                                    // The banner width is derived from the full display width in
                                    // density-independent pixels.
                                    Display display = getWindowManager().getDefaultDisplay();
                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    display.getMetrics(outMetrics);

                                    float density = outMetrics.density;
                                    float adWidthPixels = outMetrics.widthPixels;
                                    // The cast truncates. For example, 1080 px at density 2.75
                                    // gives 392.7, which becomes 392 dp.
                                    int adWidth = (int) (adWidthPixels / density);

                                    BannerAdSize adSize =
                                            BannerAdSize.getAdaptiveSize(this, adWidth);
                                    // The size must be set before loadAd, so the request uses this
                                    // adaptive size.
                                    adView.setAdSize(adSize);
                                    adView.loadAd(adRequest);
                                } else {
                                    ((RelativeLayout) activityBinding.adLayout).setVisibility(View.GONE);
                                }

                                // The previous button later dispatches through this same
                                // dispatcher, so it behaves exactly like the system back action.
                                getBackPressDispatcher().addOnBackPressedCallback(onBackPressedCallback);

                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                // A builder with nothing enabled replaces the process VM policy,
                                // so no VM-level StrictMode checks stay active.
                                StrictMode.setVmPolicy(builder.build());

                                // decodeFile reads the whole file at full resolution into one
                                // bitmap.
                                imagePath = getIntent().getStringExtra("path");
                                ((ZoomageView) activityBinding.imgPhoto).setImageBitmap(BitmapFactory.decodeFile(imagePath));

                                ((ImageView) activityBinding.imgPrev).setOnClickListener(this);
                                ((ImageView) activityBinding.imgSr).setOnClickListener(this);
                                ((ImageView) activityBinding.imgRemove).setOnClickListener(this);
                                // Returning here skips the exception below, which is reached only
                                // when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the qualified "package:type/entry" name of the first id that was
        // not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgPrev) {
            // The event is routed through the dispatcher rather than finishing directly, so the
            // registered callback decides what happens.
            getBackPressDispatcher().dispatchOnBackPressed();
        } else if (v.getId() == R.id.imgSr) {
            // The authority must equal the one declared for this package's FileProvider, or
            // getUriForFile fails.
            Uri picUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(imagePath));
            Intent share = new Intent(Intent.ACTION_SEND);
            // The message embeds the app name and a store link built from this package name.
            share.putExtra(Intent.EXTRA_TEXT, "I edited my muscles and created this photo using this amazing app "+getString(R.string.app_name)+". Click on link to download now :\n" + "http://play.google.com/store/apps/details?id=" + (getPackageName()));
            share.setType("image/*");
            // setFlags replaces all flags with just the read grant, which lets the receiving app
            // open the content URI.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, picUri);
            // The chooser lets the user pick the receiving app each time.
            startActivity(Intent.createChooser(share, "Share via"));

        } else if (v.getId() == R.id.imgRemove) {
            dialogBinding = ThumbnailAdapter.inflate(getLayoutInflater());
            dialog = new Dialog(this);
            dialog.setContentView((LinearLayout) dialogBinding.root);
            // A dim amount of 0.98 makes the screen behind the dialog almost black.
            dialog.getWindow().setDimAmount(0.98f);
            // The dialog is not cancelable, so back presses and outside taps do not dismiss it.
            // Only its confirm, cancel and close buttons can act.
            dialog.setCancelable(false);
            ((TextView) dialogBinding.txtTitle).setText("Delete");
            ((TextView) dialogBinding.txtMessage).setText("Do you want to delete this photo?");
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Listeners are attached right after show(), before the user can tap. Confirm, cancel
            // and close get codes 0, 1 and 2.
            dialog.show();
            ((ImageView) dialogBinding.imgConfirm).setOnClickListener(new FinalViewClickListener(this, DEFAULT_VALUE));
            ((ImageView) dialogBinding.imgCancel).setOnClickListener(new FinalViewClickListener(this, DEFAULT_VALUE + 1));
            ((ImageView) dialogBinding.imgClose).setOnClickListener(new FinalViewClickListener(this, 2));
        }
    }

}

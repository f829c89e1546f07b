/*
 * Screen that lists the app's saved photos, built from activity_my_photo. onCreate finds each
 * required view by id and wraps them in binding. It then shows a banner ad only when ads are
 * allowed and consent is recorded, registers the back callback, makes this activity the click
 * handler of the four buttons and finally starts LoadPhotosTask. onClick maps each button to a
 * SelectionRunnable code that runs 100 ms later. imgPrev goes through the back-press dispatcher,
 * so the registered callback handles both the toolbar arrow and system back.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import binding.ConsentInfoRequester;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HostContext;
import app.dispatch.TaggedHolder;
import app.editor.LoadPhotosTask;
import app.editor.PhotoAdapter;
import app.editor.SelectionRunnable;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.Methods.CustomTextView;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.ArrayList;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

public class MyPhotoActivity extends HostContext implements View.OnClickListener {
    public boolean selectAll;
    public ArrayList selectedPaths = new ArrayList<>();
    public ConsentInfoRequester binding;
    public Dialog dialog;
    public BannerAdView adView;
    public PhotoAdapter photoAdapter;
    public ArrayList photos;
    /**
     * Read by onClick to choose between SelectionRunnable codes 2 and 3 for the select-all button;
     * nothing in this class writes it.
     */
    public boolean allSelected = false;
    public ThumbnailAdapter dialogBinding;
    /**
     * Added to the back-press dispatcher in onCreate; the imgPrev arrow also reaches it, through
     * dispatchOnBackPressed.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, true, 8);
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onClick(View view) {
        // imgDel and imgPrev are matched by resource id, while selectImg and imgSelAll are matched
        // by instance against binding, so binding must already have been built by onCreate when a
        // click reaches those branches.
        if (view.getId() == R.id.imgPrev) {
            getBackPressDispatcher().dispatchOnBackPressed();
        } else if (view.getId() == R.id.imgDel) {
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so each SelectionRunnable runs on the UI thread about 100 ms after the tap rather
            // than inside the click callback.
            new Handler().postDelayed(new SelectionRunnable(this, 0), 100);
        } else if (view == binding.selectImg) {
            new Handler().postDelayed(new SelectionRunnable(this, 1), 100);
        } else if (view == binding.imgSelAll) {
            // The same button acts as a toggle: with allSelected false it posts code 2, with
            // allSelected true it posts code 3.
            if (!allSelected) {
                new Handler().postDelayed(new SelectionRunnable(this, 2), 100);
            } else {
                new Handler().postDelayed(new SelectionRunnable(this, 3), 100);
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be handed to setContentView only after every
        // child has been checked.
        View rootView = getLayoutInflater().inflate(R.layout.activity_my_photo, null, false);
        // look up every required view; the id of the first missing one is reported below
        int missingId = R.id.ad_view_container;
        // Each lookup first sets missingId to the id it is about to search for, so when a search
        // returns null the fall-through at the end names exactly that view.
        FrameLayout adViewContainer = (FrameLayout) EditorBinding.findChildViewById(rootView, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.adlayout;
            RelativeLayout adLayout = (RelativeLayout) EditorBinding.findChildViewById(rootView, R.id.adlayout);
            if (adLayout != null) {
                missingId = R.id.imgDel;
                ImageView imgDel = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgDel);
                if (imgDel != null) {
                    missingId = R.id.imgPrev;
                    ImageView imgPrev = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgPrev);
                    if (imgPrev != null) {
                        missingId = R.id.imgSelAll;
                        ImageView imgSelAll = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgSelAll);
                        if (imgSelAll != null) {
                            missingId = R.id.rcMyPhoto;
                            RecyclerView rcMyPhoto = (RecyclerView) EditorBinding.findChildViewById(rootView, R.id.rcMyPhoto);
                            if (rcMyPhoto != null) {
                                missingId = R.id.select_img;
                                ImageView selectImg = (ImageView) EditorBinding.findChildViewById(rootView, R.id.select_img);
                                if (selectImg != null) {
                                    missingId = R.id.txtEmpty;
                                    CustomTextView txtEmpty = (CustomTextView) EditorBinding.findChildViewById(rootView, R.id.txtEmpty);
                                    if (txtEmpty != null) {
                                        // Bundles the root and all eight views found above;
                                        // onClick and the ad code below reach the views only
                                        // through this object. The root is cast to RelativeLayout,
                                        // so a layout with a different root type fails here with
                                        // ClassCastException.
                                        binding = new ConsentInfoRequester((RelativeLayout) rootView, adViewContainer,
                                                adLayout, imgDel, imgPrev, imgSelAll, rcMyPhoto, selectImg, txtEmpty);
                                        setContentView((RelativeLayout) binding.rootView);

                                        //load and show banner ads
                                        if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                            ((RelativeLayout) binding.adLayout).setVisibility(View.VISIBLE);
                                            // Reached only when EditorBinding.isAdsAllowed and the
                                            // recorded consent both agree; otherwise adLayout is
                                            // set GONE, so the ad area takes no space.
                                            adView = new BannerAdView(this);
                                            adView.setAdUnitId(this.getString(R.string.banner_id));
                                            ((FrameLayout) binding.adViewContainer).addView(adView);

                                            // Set an AdSize for the AdView
                                            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                                            AdRequest adRequest = new AdRequest(adRequestBuilder);
                                            Display display = getWindowManager().getDefaultDisplay();
                                            DisplayMetrics outMetrics = new DisplayMetrics();
                                            display.getMetrics(outMetrics);

                                            // The adaptive size takes the screen width in dp: for
                                            // example 1080 px at density 3.0 gives 1080 / 3.0 =
                                            // 360, cast to int.
                                            BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

                                            // Set the adaptive ad size on the ad view.
                                            adView.setAdSize(adSize);
                                            adView.loadAd(adRequest);
                                        } else ((RelativeLayout) binding.adLayout).setVisibility(View.GONE);


                                        // Registered before any click listener is set, so an
                                        // imgPrev tap finds the callback already in place.
                                        getBackPressDispatcher().addOnBackPressedCallback(backPressedCallback);


                                        ((ImageView) binding.imgDel).setOnClickListener(this);
                                        ((ImageView) binding.imgPrev).setOnClickListener(this);
                                        ((ImageView) binding.selectImg).setOnClickListener(this);
                                        ((ImageView) binding.imgSelAll).setOnClickListener(this);
                                        // Photo loading starts last, after the views, listeners
                                        // and back callback exist, because the task is given this
                                        // activity.
                                        new LoadPhotosTask(this).execute();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full
        // package:type/entry name of that id for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}

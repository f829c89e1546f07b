/*
 * Runs the screen for erasing parts of an image: onCreate inflates the erase layout, confirms that
 * each required view exists, and then binds the toolbar. It shows a banner only when both ad
 * checks pass, and it hooks every button and slider to listener objects that each receive this
 * activity. Those listeners get the activity itself, so the public fields here are the state they
 * read and change: the slider and label views, the undo and redo lists, the bitmaps and the erase
 * flags. The order inside onCreate matters because setContentView must come before any
 * findViewById lookup, and the listeners are attached only after their views are found. onDestroy
 * empties the "step" folder under the app's private files directory.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.Methods.CustomTextView;
import com.mitero.manmuscleeditorslimbody.R;

import app.pose.PoseAccelerationHelper;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.adapters.HostContext;

import app.dispatch.TaggedHolder;

import java.io.File;
import java.util.ArrayList;

import app.editor.EraseButtonListener;
import app.editor.EraseSeekBarListener;
import app.editor.EraseView;
import app.editor.EraseLayoutListener;

import sticker.PreferenceHelper;

import app.ads.AdRequestBuilder;
import app.ads.AdRequest;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import app.ui.ToolbarBinding;

public class EraseImgActivity extends HostContext {
    /**
     * Static, so it belongs to the class rather than to one screen and outlives this activity.
     * Neither onCreate nor onDestroy assigns or clears it.
     */
    public static Bitmap sourceBitmap;
    public LinearLayout aClearLayout;
    public TextView aClearText;
    public SeekBar aClearSeekBar;
    public SeekBar offsetSeekBar;
    public TextView offsetText;
    public BannerAdView adView;
    public ToolbarBinding binding;
    public Bitmap editedBitmap;
    public FrameLayout pageLayout;
    public LinearLayout eraseLayout;
    public ImageView mClearImage;
    public LinearLayout mClearLayout;
    public TextView mClearOffsetText;
    public SeekBar mClearOffsetSeekBar;
    public TextView mClearRadiusText;
    public SeekBar mClearRadiusSeekBar;
    public ThumbnailAdapter toolbar;
    /**
     * Starts false. These three flags and startTime are not changed by onCreate or onDestroy, so
     * any change to them comes from the listeners that hold this activity.
     */
    public boolean isErasing = false;
    public long startTime = 0;
    public boolean isZoomed = false;

    public SeekBar sizeSeekBar;
    public TextView sizeText;
    public SeekBar featherSeekBar;
    public TextView featherText;

    public ImageView resetImage, restoreImage;
    /**
     * Built with this activity as its first argument and added to the back-press dispatcher in
     * onCreate. Because the field is final, the same callback instance serves for the whole life
     * of the activity.
     */
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, true, 5);
    /**
     * Raw, untyped lists. Both are final, so the list objects never change while their contents
     * may. Both start empty, which matches undo and redo being disabled at the end of onCreate.
     */
    public final ArrayList undoHistory = new ArrayList();
    public final ArrayList redoHistory = new ArrayList();
    public Dialog progressDialog;
    public EraseView eraseHelper;

    /**
     * Makes a new EraseButtonListener on every call, always with this activity and the value 0.
     * The ten views wired in onCreate therefore each get their own instance, all built with
     * identical arguments.
     */
    public final EraseButtonListener createClickListener() {
        return new EraseButtonListener(this, 0);
    }

    /**
     * Builds the screen in three stages: validate the inflated views, set the content and ad, then
     * fetch fields and attach listeners. The validation stage is a ladder of nested null checks.
     * If every check passes, control reaches the return deep inside the ladder. If any single
     * check fails, control falls out of all the nested blocks to the throw at the bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching, so the view is not in the window yet. The
        // cast at the end of the checks requires the root of this layout to be a ConstraintLayout,
        // or a ClassCastException is thrown there.
        View inflate = getLayoutInflater().inflate(R.layout.activity_eraseimg, null, false);
        // i is set to each view's id just before that view is checked. When a check fails, i still
        // holds the failing id, and the exception below uses it to name the resource. For example,
        // if mivUndo is absent, the message ends with mivUndo's resource name.
        int i = R.id.AClear_sb_txt;
        // This check only confirms that the text view exists. The cast result is discarded, and
        // the view is fetched again with findViewById after setContentView.
        if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.AClear_sb_txt)) != null) {
            i = R.id.MClearOffset_sb_txt;
            if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.MClearOffset_sb_txt)) != null) {
                i = R.id.MClearRadius_sb_txt;
                if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.MClearRadius_sb_txt)) != null) {
                    i = R.id.ad_view_container;
                    // Unlike the presence-only checks, this view is kept in a local variable
                    // because it is passed to ToolbarBinding below.
                    FrameLayout frameLayout = (FrameLayout) EditorBinding.findChildViewById(inflate, R.id.ad_view_container);
                    if (frameLayout != null) {
                        i = R.id.adlayout;
                        RelativeLayout relativeLayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.adlayout);
                        if (relativeLayout != null) {
                            i = R.id.feather_sb_txt;
                            if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.feather_sb_txt)) != null) {
                                i = R.id.mflPage;
                                FrameLayout frameLayout2 = (FrameLayout) EditorBinding.findChildViewById(inflate, R.id.mflPage);
                                if (frameLayout2 != null) {
                                    i = R.id.mivAClear;
                                    ImageView imageView = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivAClear);
                                    if (imageView != null) {
                                        i = R.id.mivBack;
                                        ImageView imageView2 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivBack);
                                        if (imageView2 != null) {
                                            i = R.id.mivErase;
                                            ImageView imageView3 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivErase);
                                            if (imageView3 != null) {
                                                i = R.id.mivFinish;
                                                ImageView imageView4 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivFinish);
                                                if (imageView4 != null) {
                                                    i = R.id.mivMClear;
                                                    // Checked here but not passed to ToolbarBinding. It
                                                    // is looked up again later as mClearImage.
                                                    if (((ImageView) EditorBinding.findChildViewById(inflate, R.id.mivMClear)) != null) {
                                                        i = R.id.mivRedo;
                                                        ImageView imageView5 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivRedo);
                                                        if (imageView5 != null) {
                                                            i = R.id.mivReset;
                                                            if (((ImageView) EditorBinding.findChildViewById(inflate, R.id.mivReset)) != null) {
                                                                i = R.id.mivRestore;
                                                                if (((ImageView) EditorBinding.findChildViewById(inflate, R.id.mivRestore)) != null) {
                                                                    i = R.id.mivUndo;
                                                                    ImageView imageView6 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivUndo);
                                                                    if (imageView6 != null) {
                                                                        i = R.id.mivZoom;
                                                                        ImageView imageView7 = (ImageView) EditorBinding.findChildViewById(inflate, R.id.mivZoom);
                                                                        if (imageView7 != null) {
                                                                            i = R.id.mllAClear;
                                                                            if (((LinearLayout) EditorBinding.findChildViewById(inflate, R.id.mllAClear)) != null) {
                                                                                i = R.id.mllErase;
                                                                                if (((LinearLayout) EditorBinding.findChildViewById(inflate, R.id.mllErase)) != null) {
                                                                                    i = R.id.mllMClear;
                                                                                    if (((LinearLayout) EditorBinding.findChildViewById(inflate, R.id.mllMClear)) != null) {
                                                                                        i = R.id.msbAClear;
                                                                                        if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbAClear)) != null) {
                                                                                            i = R.id.msbMClearOffset;
                                                                                            if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbMClearOffset)) != null) {
                                                                                                i = R.id.msbMClearRadius;
                                                                                                if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbMClearRadius)) != null) {
                                                                                                    i = R.id.msbOffset;
                                                                                                    if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbOffset)) != null) {
                                                                                                        i = R.id.msbSize;
                                                                                                        if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbSize)) != null) {
                                                                                                            i = R.id.msbfeather;
                                                                                                            if (((SeekBar) EditorBinding.findChildViewById(inflate, R.id.msbfeather)) != null) {
                                                                                                                i = R.id.offset_sb_txt;
                                                                                                                if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.offset_sb_txt)) != null) {
                                                                                                                    i = R.id.size_sb_txt;
                                                                                                                    if (((CustomTextView) EditorBinding.findChildViewById(inflate, R.id.size_sb_txt)) != null) {
                                                                                                                        // The cast is reached only after every required id
                                                                                                                        // has been found, so a missing view is always
                                                                                                                        // reported before a wrong root type.
                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                        // The arguments are positional, so their order must
                                                                                                                        // match the ToolbarBinding constructor. Swapping two
                                                                                                                        // ImageViews here would wire a listener or an
                                                                                                                        // enabled state to the wrong button.
                                                                                                                        this.binding = new ToolbarBinding(constraintLayout, frameLayout, relativeLayout, frameLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7);
                                                                                                                        // This must run before the findViewById calls below.
                                                                                                                        // Those calls search the activity's content view and
                                                                                                                        // would return null if the layout had not been set
                                                                                                                        // yet.
                                                                                                                        setContentView((View) constraintLayout);
                                                                                                                        // The banner is set up only when both conditions
                                                                                                                        // hold. Otherwise the ad area is hidden with GONE
                                                                                                                        // so it takes no layout space.
                                                                                                                        if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                                                                                                            // Shown explicitly, so the layout file's initial
                                                                                                                            // visibility for the ad area does not decide whether
                                                                                                                            // a permitted banner appears.
                                                                                                                            this.binding.adlayout.setVisibility(View.VISIBLE);
                                                                                                                            // The banner is created in code and placed into the
                                                                                                                            // container from the binding, so the layout holds
                                                                                                                            // only an empty frame for it.
                                                                                                                            this.adView = new BannerAdView(this);
                                                                                                                            this.adView.setAdUnitId(getString(R.string.banner_id));
                                                                                                                            this.binding.adViewContainer.addView(this.adView);
                                                                                                                            // The request is built first but sent only at the
                                                                                                                            // end of this block, after the ad unit id and size
                                                                                                                            // have been set on the view.
                                                                                                                            AdRequest adRequestBuild = new AdRequest(new AdRequestBuilder());
                                                                                                                            Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                                                                                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                                                                            // Fills displayMetrics with the default display's
                                                                                                                            // pixel width and density. The width computed next
                                                                                                                            // depends on both values.
                                                                                                                            defaultDisplay.getMetrics(displayMetrics);
                                                                                                                            // banner width in dp
                                                                                                                            BannerAdSize adSizeA = BannerAdSize.getAdaptiveSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
                                                                                                                            // The width passed above is pixels divided by
                                                                                                                            // density, truncated by the int cast. A 1080-pixel
                                                                                                                            // screen at density 2.625 gives 411.43, so 411 is
                                                                                                                            // passed.
                                                                                                                            this.adView.setAdSize(adSizeA);
                                                                                                                            // Loading happens only on this branch. When ads are
                                                                                                                            // not allowed, adView stays null.
                                                                                                                            this.adView.loadAd(adRequestBuild);
                                                                                                                        } else {
                                                                                                                            this.binding.adlayout.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        // Routes back presses to the callback field. It is
                                                                                                                        // registered only on the successful path, after the
                                                                                                                        // content view is set.
                                                                                                                        getBackPressDispatcher().addOnBackPressedCallback(this.onBackPressedCallback);
                                                                                                                        // The new object is not stored, so only its
                                                                                                                        // constructor's effect counts here.
                                                                                                                        new PreferenceHelper(this);
                                                                                                                        StartActivityForResult imagePickHelper = new StartActivityForResult();
                                                                                                                        // The helper is built around the StartActivityForResult
                                                                                                                        // created just above, and neither reference is kept
                                                                                                                        // in a field.
                                                                                                                        new PoseAccelerationHelper(this, imagePickHelper);
                                                                                                                        // These lookups run after setContentView, so they
                                                                                                                        // find views in the layout now on screen. They fill
                                                                                                                        // the public fields the listeners read, and they
                                                                                                                        // include several views already confirmed to exist
                                                                                                                        // above.
                                                                                                                        this.pageLayout = (FrameLayout) findViewById(R.id.mflPage);
                                                                                                                        this.eraseLayout = (LinearLayout) findViewById(R.id.mllErase);
                                                                                                                        this.sizeSeekBar = (SeekBar) findViewById(R.id.msbSize);
                                                                                                                        this.offsetSeekBar = (SeekBar) findViewById(R.id.msbOffset);
                                                                                                                        this.featherSeekBar = (SeekBar) findViewById(R.id.msbfeather);
                                                                                                                        this.aClearLayout = (LinearLayout) findViewById(R.id.mllAClear);
                                                                                                                        this.aClearSeekBar = (SeekBar) findViewById(R.id.msbAClear);
                                                                                                                        this.mClearImage = (ImageView) findViewById(R.id.mivMClear);
                                                                                                                        this.mClearLayout = (LinearLayout) findViewById(R.id.mllMClear);
                                                                                                                        this.mClearRadiusSeekBar = (SeekBar) findViewById(R.id.msbMClearRadius);
                                                                                                                        this.mClearOffsetSeekBar = (SeekBar) findViewById(R.id.msbMClearOffset);
                                                                                                                        this.featherText = (TextView) findViewById(R.id.feather_sb_txt);
                                                                                                                        this.mClearRadiusText = (TextView) findViewById(R.id.MClearRadius_sb_txt);
                                                                                                                        this.resetImage = (ImageView) findViewById(R.id.mivReset);
                                                                                                                        this.restoreImage = (ImageView) findViewById(R.id.mivRestore);
                                                                                                                        this.sizeText = (TextView) findViewById(R.id.size_sb_txt);
                                                                                                                        this.offsetText = (TextView) findViewById(R.id.offset_sb_txt);
                                                                                                                        this.aClearText = (TextView) findViewById(R.id.AClear_sb_txt);
                                                                                                                        this.mClearOffsetText = (TextView) findViewById(R.id.MClearOffset_sb_txt);
                                                                                                                        // Every toolbar and tool button gets its own
                                                                                                                        // instance from createClickListener. Those instances
                                                                                                                        // share the same constructor arguments.
                                                                                                                        this.binding.backButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.undoButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.redoButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.doneButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.zoomButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.eraserButton.setOnClickListener(createClickListener());
                                                                                                                        this.binding.autoButton.setOnClickListener(createClickListener());
                                                                                                                        // These three views are not part of the binding, so
                                                                                                                        // they are wired through the fields filled just
                                                                                                                        // above.
                                                                                                                        this.mClearImage.setOnClickListener(createClickListener());
                                                                                                                        this.resetImage.setOnClickListener(createClickListener());
                                                                                                                        this.restoreImage.setOnClickListener(createClickListener());
                                                                                                                        // Each of the six sliders gets its own
                                                                                                                        // EraseSeekBarListener holding this activity. Each
                                                                                                                        // listener can reach every slider and label through
                                                                                                                        // the public fields.
                                                                                                                        this.sizeSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        // SRC_IN keeps the drawable's shape and alpha but
                                                                                                                        // replaces its color. The progress track uses
                                                                                                                        // Color.BLACK directly, while the thumb uses the
                                                                                                                        // black color resource from the app.
                                                                                                                        this.sizeSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.sizeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        this.offsetSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.offsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.featherSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        this.featherSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.featherSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.aClearSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        this.aClearSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.aClearSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.mClearRadiusSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        this.mClearRadiusSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.mClearRadiusSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.mClearOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this));
                                                                                                                        this.mClearOffsetSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                                                                                                                        this.mClearOffsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                                                                                                                        // Undo and redo start disabled and tinted with the
                                                                                                                        // c4 color, because both history lists are empty at
                                                                                                                        // this point. Re-enabling them is left to the code
                                                                                                                        // that holds this activity.
                                                                                                                        this.binding.undoButton.setEnabled(false);
                                                                                                                        this.binding.undoButton.setColorFilter(getResources().getColor(R.color.c4), PorterDuff.Mode.SRC_IN);
                                                                                                                        this.binding.redoButton.setEnabled(false);
                                                                                                                        this.binding.redoButton.setColorFilter(getResources().getColor(R.color.c4), PorterDuff.Mode.SRC_IN);
                                                                                                                        // A global layout listener runs after a layout pass.
                                                                                                                        // At that point the page frame has its measured
                                                                                                                        // size, which onCreate itself cannot read yet.
                                                                                                                        this.pageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new EraseLayoutListener(this));
                                                                                                                        // Each label shows progress as a whole percent of
                                                                                                                        // the slider's max. Multiplying before dividing
                                                                                                                        // keeps precision: progress 1 of max 3 gives 100/3 =
                                                                                                                        // 33, not 0. Integer division truncates, so 2 of 3
                                                                                                                        // shows 66%. A max of 0 would throw
                                                                                                                        // ArithmeticException.
                                                                                                                        this.sizeText.setText(((this.sizeSeekBar.getProgress() * 100) / this.sizeSeekBar.getMax()) + "%");
                                                                                                                        this.offsetText.setText(((this.offsetSeekBar.getProgress() * 100) / this.offsetSeekBar.getMax()) + "%");
                                                                                                                        this.featherText.setText(((this.featherSeekBar.getProgress() * 100) / this.featherSeekBar.getMax()) + "%");
                                                                                                                        this.aClearText.setText(((this.aClearSeekBar.getProgress() * 100) / this.aClearSeekBar.getMax()) + "%");
                                                                                                                        this.mClearRadiusText.setText(((this.mClearRadiusSeekBar.getProgress() * 100) / this.mClearRadiusSeekBar.getMax()) + "%");
                                                                                                                        this.mClearOffsetText.setText(((this.mClearOffsetSeekBar.getProgress() * 100) / this.mClearOffsetSeekBar.getMax()) + "%");
                                                                                                                        // Leaves before the throw below, which is reached
                                                                                                                        // only when some required view was not found.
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
        // getResourceName turns the saved id into its full resource name, so the message
        // identifies exactly which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Clears saved files when the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resolved inside the app's private files directory. Only the folder's contents are
        // removed; the "step" folder itself is kept.
        File file = new File(getFilesDir(), "step");
        // The isDirectory check ensures that a plain file named "step" is left alone and that
        // list() is called only on a folder.
        if (file.exists() && file.isDirectory()) {
            // Deletes each direct entry by name, without recursion. File.delete does not remove a
            // subfolder that still has contents, and its boolean result is not checked here.
            for (String str : file.list()) {
                new File(file, str).delete();
            }
        }
    }
}

/*
 * Runs the photo editor screen: it shows the image handed over in the static sourceBitmap, lets
 * the user add text and image stickers, pick a background or crop, and exports the canvas as a
 * PNG. onCreate must run first, because it builds the binding by looking up every required view,
 * loads sticker, typeface and background files into horizontal lists, and attaches the listeners
 * that the other methods rely on. Each toolbar tap goes through onClick, which closes the other
 * panels with deselectSticker and hideStickerControls before opening its own panel, dialog or
 * activity. Shared fields carry state between steps: isEditingText and the static
 * selectedStickerView switch the text dialog into update mode, activeSticker is the target of the
 * alpha seek bar, and isCropping and dontShowCropHint decide whether the background button shows
 * the crop hint first.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.FailedLayoutBinding;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.Methods.ColorSlider;
import com.mitero.manmuscleeditorslimbody.R;

import app.listeners.ConsentCallback;

import app.dispatch.TaggedHolder;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.editor.ActionClickListener;
import app.editor.CheckChangeListener;
import app.editor.EditorClickListener;
import app.editor.EditorItemAdapter;
import app.editor.TextStickerView;
import app.editor.ViewTouchListener;

import app.adapters.HostContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.layout.LayoutChangeListener;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;

import app.pose.PoseAccelerationHelper;

import app.richinput.MultiCallback;

import sorting.SortComparator;

import sticker.PreferenceHelper;
import sticker.StickerView;

import app.ui.EditorPanelBinding;

/**
 * Acts as the editor screen and also as the click listener for its toolbar buttons and the change
 * listener for the sticker alpha seek bar. It is passed as this to many helper listeners, which is
 * why most of its fields are public.
 */
@SuppressLint("ClickableViewAccessibility,RecyclerView")
public class EditorActivity extends HostContext implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Holds the crop hint dialog built by showHintDialog, kept in a field rather than a local so
     * it is still reachable after that method returns.
     */
    public Dialog cropDialog;
    /**
     * Opened in onCreate on the private "MySharedPref" file; the only key read in this file is
     * "dontshow", which feeds dontShowCropHint.
     */
    public SharedPreferences prefs;
    /**
     * Created once in onCreate from prefs; nothing in this file commits through it.
     */
    public SharedPreferences.Editor prefsEditor;
    public EditorPanelBinding binding;
    /**
     * Must be assigned before this activity is created, because onCreate copies it straight into
     * userimg; if it is null, the image view is simply left empty.
     */
    public static Bitmap sourceBitmap;
    /**
     * Size of the editor canvas when first laid out (it wraps the user's image); a chosen
     * background keeps the image at this size.
     */
    public static int editorWidth;
    /**
     * Static like editorWidth, so both keep their last value beyond this activity instance until
     * they are assigned again.
     */
    public static int editorHeight;
    /**
     * Read by showTextDialog only when isEditingText is true, so in that mode it must point to a
     * live text sticker or the getstring call fails.
     */
    public static TextStickerView selectedStickerView;
    /**
     * Both dialogs use the same binding class with different trailing codes (6 for text, 3 for the
     * hint), and their fields play different roles: in the text dialog controller is the EditText,
     * group the close button, holder the title and extra the OK button; in the hint dialog
     * controller is the checkbox and extra the OK button.
     */
    public FailedLayoutBinding cropDialogBinding,textDialogBinding;

    /**
     * All three lists share one adapter class, told apart by the last constructor argument: 0 for
     * background paths, 2 for sticker paths and 1 for typefaces.
     */
    public EditorItemAdapter backgroundAdapter,stickerAdapter,typefaceAdapter;
    /**
     * Holds the last exported canvas, already trimmed of transparent borders, so it is still
     * available after a save finishes.
     */
    public Bitmap resultBitmap;
    /**
     * Created only when the ad checks in onCreate pass; otherwise it stays null.
     */
    public BannerAdView bannerAdView;
    public HashMap viewMap;
    /**
     * Absolute paths of every file in files/Data/Sticker, sorted by SortComparator(3); the same
     * list object is handed to stickerAdapter, so changes to it appear after the adapter is
     * notified.
     */
    public final ArrayList stickerPaths = new ArrayList();

    public final ArrayList unusedPaths = new ArrayList();
    /**
     * Typeface objects built from files/Data/typeface in the order listFiles returns them; unlike
     * the path lists, this one is not sorted.
     */
    public final ArrayList typefaces = new ArrayList();

    /**
     * Absolute paths from files/Data/bgcat, sorted with SortComparator(4) and shared with
     * backgroundAdapter in the same way as stickerPaths.
     */
    public final ArrayList backgroundPaths = new ArrayList();

    public final ArrayList unusedBackgrounds = new ArrayList();

    public static int savedStickerCount;
    public static int savedTextCount;
    /**
     * Created empty in onCreate; nothing in this file adds to it.
     */
    public ArrayList stickerViews;

    /**
     * Target of the alpha seek bar; deselectSticker sets it to null, after which slider moves have
     * no effect until another sticker is made active.
     */
    public StickerView activeSticker;
    /**
     * Together with isSaving this throttles the save button; the value comes from
     * SystemClock.elapsedRealtime, so changes to the wall clock do not affect it.
     */
    public long lastSaveTime = 0L;
    public boolean isSaving = false;
    /**
     * Switches showTextDialog between adding a new text sticker and updating selectedStickerView.
     */
    public boolean isEditingText = false;
    /**
     * -1 means no background is chosen; the no-background button restores this value.
     */
    public int selectedBackgroundIndex = -1;
    public int selectedStickerIndex = -1;
    /**
     * Set to true when the crop screen is launched; after that the background button toggles its
     * panel directly without ever showing the crop hint. This file never sets it back to false.
     */
    public boolean isCropping = false;
    public int unusedCounter = 0;
    /**
     * Mirrors the "dontshow" preference, read once in onCreate.
     */
    public boolean dontShowCropHint = false;
    /**
     * Filled in onCreate by parsing R.array.colorcode; Color.parseColor throws
     * IllegalArgumentException on a malformed entry, which would abort onCreate.
     */
    public int[] colorCodes;
    /**
     * Created in onCreate with a StartActivityForResult contract; the crop button launches its
     * screen through it.
     */
    public PoseAccelerationHelper activityResultHelper;
    /**
     * Both listener objects are built when the instance is created, before onCreate, and receive
     * this activity; onCreate then registers them with the color slider and the back-press
     * dispatcher.
     */
    public final ConsentCallback colorSliderListener = new ConsentCallback(12, this);
    public final BackPressCallback undoRedoCallback = new BackPressCallback(this, true, 4);

    /**
     * Inflates popup_add_text and looks up four children in turn; i always holds the id being
     * checked, so if a lookup returns null, the exception at the end names that first missing
     * view. The dialog cannot be cancelled by touching outside it or pressing back, so it closes
     * only through listeners attached to its own buttons.
     */
    public final void showTextDialog(){
        View inflate = getLayoutInflater().inflate(R.layout.popup_add_text, null, false);
        int i = R.id.close_dialog;
        ImageView close_dialog = (ImageView) EditorBinding.findChildViewById(inflate, R.id.close_dialog);
        if (close_dialog != null) {
            i = R.id.et1;
            EditText et1 = (EditText) EditorBinding.findChildViewById(inflate, R.id.et1);
            if (et1 != null) {
                i = R.id.ivOk;
                ImageView ivOk = (ImageView) EditorBinding.findChildViewById(inflate, R.id.ivOk);
                if (ivOk != null) {
                    i = R.id.title_text;
                    TextView title_text = (TextView) EditorBinding.findChildViewById(inflate, R.id.title_text);
                    if (title_text != null) {
                        textDialogBinding = new FailedLayoutBinding((LinearLayout) inflate, close_dialog, et1, ivOk, title_text, 6);
                        Dialog dialog = new Dialog(EditorActivity.this);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                        // setContentView, otherwise the platform throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(textDialogBinding.getLayout());
                        dialog.getWindow().setDimAmount(0.98f);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        Window window = dialog.getWindow();
                        EditText et =(EditText) textDialogBinding.controller;
                        // Focus on the field together with soft input mode 5
                        // (SOFT_INPUT_STATE_ALWAYS_VISIBLE) opens the keyboard as soon as the
                        // dialog appears.
                        et.requestFocus();
                        window.setSoftInputMode(5);
                        ((ImageView) textDialogBinding.group).setOnClickListener(new EditorClickListener(EditorActivity.this, dialog,0));
                        // Update mode changes the title, fills the field with the sticker's
                        // current text and places the cursor after the last character, so "Hi"
                        // gives a selection at 2; it also swaps the OK icon for the update
                        // drawable.
                        if (isEditingText) {
                            TextView tv =(TextView) textDialogBinding.holder;
                            tv.setText("Update Text");
                            et.setText(selectedStickerView.getstring().toString());
                            et.setSelection(selectedStickerView.getstring().toString().length());
                            ((ImageView) textDialogBinding.extra).setImageDrawable(getDrawable(R.drawable.click_update));
                        }
                        ((ImageView) textDialogBinding.extra).setOnClickListener(new EditorClickListener(EditorActivity.this, dialog,1));
                        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
                        attr.dimAmount = 0.98f;
                        dialog.getWindow().setAttributes(attr);
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // stored id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Walks the direct children of maineditorLayout and, for each text sticker, hides the close
     * button (GONE) and the rotate, zoom, outline and edit controls (INVISIBLE, so they keep their
     * layout space), and makes the text view inert. Each child is fetched again through
     * findViewById with its own id, so text stickers need ids that are distinct within the
     * activity.
     */
    public final void hideStickerControls() {
        for (int i = 0; i < binding.maineditorLayout.getChildCount(); i++) {
            if (binding.maineditorLayout.getChildAt(i) instanceof TextStickerView) {
                TextStickerView view = findViewById(binding.maineditorLayout.getChildAt(i).getId());
                view.closeButton.setVisibility(View.GONE);
                view.rotateButton.setVisibility(View.INVISIBLE);
                view.zoomButton.setVisibility(View.INVISIBLE);
                view.outlineRing.setVisibility(View.INVISIBLE);
                view.editTextButton.setVisibility(View.INVISIBLE);
                view.textView.setFocusable(false);
                view.textView.setFocusableInTouchMode(false);
                view.textView.setClickable(false);
                view.textView.setSelected(false);
                view.textView.setCursorVisible(false);
                try {
                    // Hiding is attempted once for each text sticker. When no view has focus,
                    // getCurrentFocus returns null, and the exception this causes is swallowed, so
                    // the loop carries on.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(this.getBaseContext().INPUT_METHOD_SERVICE);
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Calls hideControls on every StickerView child of the canvas, with a separate try block for
     * each child so that one failure does not stop the rest; clearing activeSticker afterwards
     * detaches the alpha seek bar.
     */
    public final void deselectSticker() {
        for (int i = 0; i < binding.maineditorLayout.getChildCount(); i++) {
            try {
                if (binding.maineditorLayout.getChildAt(i) instanceof StickerView) {
                    ((StickerView) binding.maineditorLayout.getChildAt(i)).hideControls();
                }
            } catch (Exception e) {
                // Only logged; the loop moves on to the next child.
                e.printStackTrace();
            }
        }
        activeSticker = null;
    }

    /**
     * Dispatches on the id of the tapped view; a tap on a view that is not listed here does
     * nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.imgPrev){
            // Goes through the back-press dispatcher rather than finish(), so undoRedoCallback
            // handles this button exactly like the system back gesture.
            getBackPressDispatcher().dispatchOnBackPressed();
        }else if (id == R.id.TextstickerBtn) {
            // Closes the other panels before opening the text dialog; the dialog's mode follows
            // the current isEditingText value, which this branch leaves unchanged.
            deselectSticker();
            binding.seekbarLayout.setVisibility(View.GONE);
            binding.stickerLayout.setVisibility(View.GONE);
            binding.bgimgLayout.setVisibility(View.GONE);
            binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
            showTextDialog();
        } else if (id == R.id.adjusstBtn) {
            // Before any crop has been started, the first tap while the background panel is hidden
            // shows the crop hint instead of toggling, unless the user has turned the hint off.
            // Cases: isCropping false, hint allowed, panel GONE gives the hint; any other state
            // toggles the panel.
            if (!isCropping){
                if (!dontShowCropHint && binding.bgimgLayout.getVisibility() == View.GONE){
                    showHintDialog();
                }else {
                    deselectSticker();
                    binding.seekbarLayout.setVisibility(View.GONE);
                    binding.stickerLayout.setVisibility(View.GONE);
                    hideStickerControls();
                    binding.fontlay.setVisibility(View.GONE);
                    binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
                    // The toggle compares only against VISIBLE, so a panel in any other state is
                    // opened with the pressed icon, and a visible one is hidden with the unpressed
                    // icon.
                    if (binding.bgimgLayout.getVisibility() == View.VISIBLE) {
                        binding.bgimgLayout.setVisibility(View.GONE);
                        binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
                    } else {
                        binding.bgimgLayout.setVisibility(View.VISIBLE);
                        binding.adjusstBtn.setImageResource(R.drawable.bg_press);
                    }
                }
            }else {
                deselectSticker();
                binding.seekbarLayout.setVisibility(View.GONE);
                binding.stickerLayout.setVisibility(View.GONE);
                hideStickerControls();
                binding.fontlay.setVisibility(View.GONE);
                binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
                if (binding.bgimgLayout.getVisibility() == View.VISIBLE) {
                    binding.bgimgLayout.setVisibility(View.GONE);
                    binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
                } else {
                    binding.bgimgLayout.setVisibility(View.VISIBLE);
                    binding.adjusstBtn.setImageResource(R.drawable.bg_press);
                }
            }
        } else if (id == R.id.cropBtn) {
            // The flag is set before launching, so later background taps skip the hint even if the
            // crop screen returns without a result.
            isCropping = true;
            deselectSticker();
            binding.seekbarLayout.setVisibility(View.GONE);
            binding.stickerLayout.setVisibility(View.GONE);
            hideStickerControls();
            binding.fontlay.setVisibility(View.GONE);
            binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
            binding.bgimgLayout.setVisibility(View.GONE);
            binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
            Intent intent = new Intent(this, AutoCropActivity.class);
            // The crop screen is opened through activityResultHelper, and MultiCallback(2, this)
            // receives its result.
            activityResultHelper.launchIntent(intent, new MultiCallback(2, this));
        } else if (id == R.id.imgSave) {
            // Clearing sticker and text controls before the capture keeps the handles hidden by
            // hideStickerControls out of the exported image; this cleanup runs even when the
            // throttle below ignores the tap.
            deselectSticker();
            binding.seekbarLayout.setVisibility(View.GONE);
            binding.stickerLayout.setVisibility(View.GONE);
            hideStickerControls();
            binding.fontlay.setVisibility(View.GONE);
            binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
            binding.bgimgLayout.setVisibility(View.GONE);
            binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
            long currentTime = SystemClock.elapsedRealtime();
            // A second tap within 2000 ms while a save is flagged is ignored. Example: a tap at
            // 10,000 ms records 10,000; a tap at 11,500 gives 1,500 < 2000 and returns; a tap at
            // 12,100 gives 2,100 and saves again.
            if (currentTime - lastSaveTime < 2000 && isSaving) {
                return;
            }
            lastSaveTime = currentTime;
            isSaving=true;
            File saveDirectory = new File(HomeActivity.dataDirPath + "/");
            // mkdirs does nothing if the folder already exists; the timestamp in the name, as in
            // Man_Muscle_<millis>.png, gives each export its own file.
            saveDirectory.mkdirs();
            File savePath = new File(saveDirectory.getAbsolutePath(), "Man_Muscle_" + System.currentTimeMillis() + ".png");
            String a = savePath.getAbsolutePath();
            // The drawing cache is copied with createBitmap before it is disabled, because
            // disabling the cache drops its bitmap; the trim then removes fully transparent border
            // rows and columns from the copy.
            binding.maineditorLayout.setDrawingCacheEnabled(true);
            resultBitmap = Bitmap.createBitmap(binding.maineditorLayout.getDrawingCache());
            resultBitmap = PreferenceHelper.trimTransparentBorders(resultBitmap);
            binding.maineditorLayout.setDrawingCacheEnabled(false);
            try {
                savePath.createNewFile();
                // The try-with-resources block closes the stream even when compress fails; a false
                // return from compress is turned into an IOException so that it takes the same
                // failure path.
                try (FileOutputStream fileOutputStream = new FileOutputStream(savePath)) {
                    if (!resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                        throw new IOException("PNG compression failed");
                    }
                    fileOutputStream.flush();
                }
                // Registering the new file with the media scanner makes it visible to gallery apps
                // without waiting for a system rescan.
                MediaScannerConnection.scanFile(this, new String[]{savePath.getAbsolutePath()}, new String[]{"image/*"}, null);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the partial file is deleted and isSaving is cleared, so the next
                // tap can retry at once and the user stays in the editor.
                savePath.delete();
                isSaving = false;
                return;
            }
            // On success the final view gets the saved path and the isFromEditor flag, and finish
            // removes the editor from the back stack, so going back from the final view does not
            // return here.
            Intent finalViewIntent = new Intent(this, FinalViewActivity.class);
            finalViewIntent.putExtra("path", savePath.getPath());
            finalViewIntent.putExtra("isFromEditor",true);
            startActivity(finalViewIntent);
            finish();
        } else if (id == R.id.nobgIv) {
            // Removing the canvas background and resetting the index to -1 returns it to the state
            // where no background is chosen, and backgroundAdapter is then notified.
            binding.maineditorLayout.setBackground(null);
            selectedBackgroundIndex = -1;
            backgroundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the crop hint dialog from crop_first with the same id tracking as showTextDialog, so
     * a missing child is reported by name. The dialog cannot be cancelled; the checkbox gets
     * CheckChangeListener mode 0 and the OK image gets ActionClickListener mode 1, attached just
     * after show.
     */
    private void showHintDialog(){
        View inflate = getLayoutInflater().inflate(R.layout.crop_first, null, false);
        int i = R.id.confirmationText;
        TextView confirmationText = (TextView) EditorBinding.findChildViewById(inflate, R.id.confirmationText);
        if (confirmationText != null) {
            i = R.id.dont_checkbox;
            CheckBox dont_checkbox = (CheckBox) EditorBinding.findChildViewById(inflate, R.id.dont_checkbox);
            if (dont_checkbox != null) {
                i = R.id.ok;
                ImageView ok = (ImageView) EditorBinding.findChildViewById(inflate, R.id.ok);
                if (ok != null) {
                    i = R.id.title_text;
                    TextView title_text = (TextView) EditorBinding.findChildViewById(inflate, R.id.title_text);
                    if (title_text != null) {
                        cropDialogBinding = new FailedLayoutBinding((LinearLayout) inflate, confirmationText, dont_checkbox, ok, title_text, 3);
                        cropDialog = new Dialog(this);
                        cropDialog.setContentView(cropDialogBinding.getLayout());
                        cropDialog.getWindow().setDimAmount(0.98f);
                        cropDialog.setCancelable(false);
                        cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        cropDialog.show();
                        ((CheckBox)cropDialogBinding.controller).setOnCheckedChangeListener(new CheckChangeListener(this,0));
                        ((ImageView)cropDialogBinding.extra).setOnClickListener(new ActionClickListener(1, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Looks up every required view of activity_editor in a fixed order, with i holding the id
     * being checked so that the first null is named in the exception at the end. The setup after
     * setContentView has an order: the helper and adapters are created before the click listeners
     * near the end are attached, so no tap can reach a null field.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_editor, null, false);
        int i = R.id.TextstickerBtn;
        ImageView textstickerBtn = (ImageView) EditorBinding.findChildViewById(inflate, R.id.TextstickerBtn);
        if (textstickerBtn != null) {
            i = R.id.ad_view_container;
            FrameLayout ad_view_container = (FrameLayout) EditorBinding.findChildViewById(inflate, R.id.ad_view_container);
            if (ad_view_container != null) {
                i = R.id.adjusstBtn;
                ImageView adjusstBtn = (ImageView) EditorBinding.findChildViewById(inflate, R.id.adjusstBtn);
                if (adjusstBtn != null) {
                    i = R.id.adlayout;
                    RelativeLayout adlayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.adlayout);
                    if (adlayout != null) {
                        i = R.id.bgdisplayview;
                        RecyclerView bgdisplayview = (RecyclerView) EditorBinding.findChildViewById(inflate, R.id.bgdisplayview);
                        if (bgdisplayview != null) {
                            i = R.id.bgimgLayout;
                            LinearLayout bgimgLayout = (LinearLayout) EditorBinding.findChildViewById(inflate, R.id.bgimgLayout);
                            if (bgimgLayout != null) {
                                i = R.id.bottomlayout;
                                LinearLayout bottomlayout = (LinearLayout) EditorBinding.findChildViewById(inflate, R.id.bottomlayout);
                                if (bottomlayout != null) {
                                    i = R.id.color_hpicker;
                                    ColorSlider color_hpicker = (ColorSlider) EditorBinding.findChildViewById(inflate, R.id.color_hpicker);
                                    if (color_hpicker != null) {
                                        i = R.id.cropBtn;
                                        ImageView cropBtn = (ImageView) EditorBinding.findChildViewById(inflate, R.id.cropBtn);
                                        if (cropBtn != null) {
                                            i = R.id.fontlay;
                                            LinearLayout fontlay = (LinearLayout) EditorBinding.findChildViewById(inflate, R.id.fontlay);
                                            if (fontlay != null) {
                                                i = R.id.header_text;
                                                TextView header_text = (TextView) EditorBinding.findChildViewById(inflate, R.id.header_text);
                                                if (header_text != null) {
                                                    i = R.id.imgPrev;
                                                    ImageView imgPrev = (ImageView) EditorBinding.findChildViewById(inflate, R.id.imgPrev);
                                                    if (imgPrev != null) {
                                                        i = R.id.imgSave;
                                                        ImageView imgSave = (ImageView) EditorBinding.findChildViewById(inflate, R.id.imgSave);
                                                        if (imgSave != null) {
                                                            i = R.id.maineditorLayout;
                                                            RelativeLayout maineditorLayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.maineditorLayout);
                                                            if (maineditorLayout != null) {
                                                                i = R.id.nobgIv;
                                                                ImageView nobgIv = (ImageView) EditorBinding.findChildViewById(inflate, R.id.nobgIv);
                                                                if (nobgIv != null) {
                                                                    i = R.id.sbalpha;
                                                                    SeekBar sbalpha = (SeekBar) EditorBinding.findChildViewById(inflate, R.id.sbalpha);
                                                                    if (sbalpha != null) {
                                                                        i = R.id.seekbarLayout;
                                                                        RelativeLayout seekbarLayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.seekbarLayout);
                                                                        if (seekbarLayout != null) {
                                                                            i = R.id.stickerLayout;
                                                                            RelativeLayout stickerLayout = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.stickerLayout);
                                                                            if (stickerLayout != null) {
                                                                                i = R.id.stickerdisplayview;
                                                                                RecyclerView stickerdisplayview = (RecyclerView) EditorBinding.findChildViewById(inflate, R.id.stickerdisplayview);
                                                                                if (stickerdisplayview != null) {
                                                                                    i = R.id.tempmain;
                                                                                    RelativeLayout tempmain = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.tempmain);
                                                                                    if (tempmain != null) {
                                                                                        i = R.id.topeditor;
                                                                                        RelativeLayout topeditor = (RelativeLayout) EditorBinding.findChildViewById(inflate, R.id.topeditor);
                                                                                        if (topeditor != null) {
                                                                                            i = R.id.typeface_view;
                                                                                            RecyclerView typeface_view = (RecyclerView) EditorBinding.findChildViewById(inflate, R.id.typeface_view);
                                                                                            if (typeface_view != null) {
                                                                                                i = R.id.userimg;
                                                                                                ImageView userimg = (ImageView) EditorBinding.findChildViewById(inflate, R.id.userimg);
                                                                                                if (userimg != null) {
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                    binding = new EditorPanelBinding(constraintLayout, textstickerBtn, ad_view_container, adjusstBtn, adlayout, bgdisplayview, bgimgLayout, color_hpicker, cropBtn, fontlay, imgPrev, imgSave, maineditorLayout, nobgIv, sbalpha, seekbarLayout, stickerLayout, stickerdisplayview, tempmain, typeface_view, userimg);
                                                                                                    setContentView(constraintLayout);
                                                                                                    // Banner is shown only when both checks allow ads
                                                                                                    if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(getApplicationContext()).isConsentGiven()) {
                                                                                                        binding.adlayout.setVisibility(View.VISIBLE);
                                                                                                        bannerAdView = new BannerAdView(this);
                                                                                                        bannerAdView.setAdUnitId(getString(R.string.banner_id));
                                                                                                        binding.adViewContainer.addView(bannerAdView);
                                                                                                        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
                                                                                                        Display p = getWindowManager().getDefaultDisplay();
                                                                                                        DisplayMetrics coreData = new DisplayMetrics();
                                                                                                        p.getMetrics(coreData);
                                                                                                        // The adaptive banner takes its width in dp,
                                                                                                        // computed as pixels divided by density; for example
                                                                                                        // 1080 px at density 2.75 gives 392.7, truncated to
                                                                                                        // 392.
                                                                                                        BannerAdSize nativeAD = BannerAdSize.getAdaptiveSize(this,(int) (coreData.widthPixels / coreData.density));
                                                                                                        bannerAdView.setAdSize(nativeAD);
                                                                                                        bannerAdView.loadAd(adRequest);
                                                                                                    } else {
                                                                                                        binding.adlayout.setVisibility(View.GONE);
                                                                                                    }
                                                                                                    // Registers the undo and redo callback; it receives
                                                                                                    // both system back presses and the imgPrev button,
                                                                                                    // which dispatches through the same dispatcher.
                                                                                                    getBackPressDispatcher().addOnBackPressedCallback(undoRedoCallback);
                                                                                                    // Colons are removed from the app name before it is
                                                                                                    // used as a folder name, so "Foo: Bar" becomes "Foo
                                                                                                    // Bar"; the Undoredo folder is created under the
                                                                                                    // first external media directory, and nothing else
                                                                                                    // in this file uses the path.
                                                                                                    String a = getResources().getString(R.string.app_name).replace(":", "");
                                                                                                    String b = getExternalMediaDirs()[0] + "/" + a + "/Undoredo";
                                                                                                    File file = new File(b);
                                                                                                    file.mkdirs();
                                                                                                    // The helper is constructed and not kept, so any
                                                                                                    // effect comes from its constructor alone.
                                                                                                    new PreferenceHelper(this);
                                                                                                    prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                                                                                                    prefsEditor = prefs.edit();
                                                                                                    // This local shadows the static field of the same
                                                                                                    // name and reads the same value.
                                                                                                    Bitmap sourceBitmap = EditorActivity.sourceBitmap;
                                                                                                    binding.userimg.setImageBitmap(sourceBitmap);
                                                                                                    // The stored choice defaults to false, so the crop
                                                                                                    // hint is shown until the preference says otherwise.
                                                                                                    boolean z = prefs.getBoolean("dontshow", false);
                                                                                                    dontShowCropHint = z;
                                                                                                    // LayoutChangeListener mode 6 is attached to the
                                                                                                    // canvas's view tree, so it is called on each global
                                                                                                    // layout pass of maineditorLayout.
                                                                                                    binding.maineditorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(6, this));
                                                                                                    stickerViews = new ArrayList();
                                                                                                    final StartActivityForResult contractHandler = new StartActivityForResult();
                                                                                                    // Built here, before cropBtn's listener is attached
                                                                                                    // further down, so the crop branch of onClick always
                                                                                                    // finds it set.
                                                                                                    activityResultHelper = new PoseAccelerationHelper(this,contractHandler);
                                                                                                    String[] colors = getResources().getStringArray(R.array.colorcode);
                                                                                                    colorCodes = new int[colors.length];
                                                                                                    for (int i2 = 0; i2 < colors.length; i2++) {
                                                                                                        // Each hex string from the resource becomes an ARGB
                                                                                                        // int in the same position, so colorCodes keeps the
                                                                                                        // order of the resource array.
                                                                                                        colorCodes[i2] = Color.parseColor(colors[i2]);
                                                                                                    }
                                                                                                    String data_path = getFilesDir() + "/Data/Sticker";

                                                                                                    // The sticker folder must exist: listFiles returns
                                                                                                    // null for a missing directory, and the loop below
                                                                                                    // iterates that array directly.
                                                                                                    unusedPaths.clear();
                                                                                                    stickerPaths.clear();
                                                                                                    File directory = new File(data_path);
                                                                                                    File[] files = directory.listFiles();
                                                                                                    for (File file2 : files) {
                                                                                                        stickerPaths.add(file2.getAbsolutePath());
                                                                                                    }
                                                                                                    Collections.sort(stickerPaths, new SortComparator(3));
                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                    // and false means not reversed; all three lists use
                                                                                                    // this layout.
                                                                                                    binding.stickerdisplayview.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                    stickerAdapter = new EditorItemAdapter(this, stickerPaths, 2);
                                                                                                    binding.stickerdisplayview.setAdapter(stickerAdapter);
                                                                                                    stickerAdapter.notifyDataSetChanged();
                                                                                                    String typefaceDir= getFilesDir() + "/Data/typeface";

                                                                                                    File file3 = new File(typefaceDir);
                                                                                                    File[] typeface = file3.listFiles();
                                                                                                    // listFiles returns null when the folder is missing,
                                                                                                    // so without it the typeface list just stays empty;
                                                                                                    // each file found must be a font that
                                                                                                    // Typeface.createFromFile can read.
                                                                                                    if (typeface != null){
                                                                                                        for (File typ : typeface){
                                                                                                            typefaces.add(Typeface.createFromFile(typ.getAbsolutePath()));
                                                                                                        }
                                                                                                    }

                                                                                                    // setHasFixedSize(false) leaves RecyclerView free to
                                                                                                    // re-measure itself when the typeface items change.
                                                                                                    binding.typefaceView.setHasFixedSize(false);
                                                                                                    binding.typefaceView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                    typefaceAdapter = new EditorItemAdapter(this,typefaces,1);
                                                                                                    binding.typefaceView.setAdapter(typefaceAdapter);
                                                                                                    String bg_path = getFilesDir() + "/Data/bgcat";
                                                                                                    unusedBackgrounds.clear();
                                                                                                    backgroundPaths.clear();
                                                                                                    File directory2 = new File(bg_path);
                                                                                                    // The background folder must exist for the same
                                                                                                    // reason as the sticker folder above.
                                                                                                    File[] files2 = directory2.listFiles();
                                                                                                    for (File file4 : files2) {
                                                                                                        backgroundPaths.add(file4.getAbsolutePath());
                                                                                                    }
                                                                                                    Collections.sort(backgroundPaths, new SortComparator(4));
                                                                                                    binding.bgdisplayview.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                                                                    backgroundAdapter = new EditorItemAdapter(this, backgroundPaths, 0);
                                                                                                    binding.bgdisplayview.setAdapter(backgroundAdapter);
                                                                                                    backgroundAdapter.notifyDataSetChanged();
                                                                                                    binding.textstickerBtn.setOnClickListener(this);
                                                                                                    binding.adjusstBtn.setOnClickListener(this);
                                                                                                    binding.cropBtn.setOnClickListener(this);
                                                                                                    binding.imgPrev.setOnClickListener(this);
                                                                                                    binding.imgSave.setOnClickListener(this);
                                                                                                    binding.nobgIv.setOnClickListener(this);
                                                                                                    // Touches on the canvas go to ViewTouchListener mode
                                                                                                    // 1.
                                                                                                    binding.maineditorLayout.setOnTouchListener(new ViewTouchListener(1, this));
                                                                                                    // -1 is 0xFFFFFFFF, opaque white, so SRC_IN paints
                                                                                                    // the track white; the thumb gets the white color
                                                                                                    // resource the same way.
                                                                                                    binding.sbalpha.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                                                                                                    binding.sbalpha.getThumb().setColorFilter(this.getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                                                                                                    binding.sbalpha.setOnSeekBarChangeListener(this);
                                                                                                    // The colors must be set before the listener so that
                                                                                                    // the slider shows the parsed palette from its first
                                                                                                    // change.
                                                                                                    binding.colorHpicker.setColors(colorCodes);
                                                                                                    binding.colorHpicker.setListener(colorSliderListener);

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
        // Reached only when a required view is missing from activity_editor.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Passes the raw progress to the active sticker's alpha for every change, whether it came from
     * the user or from code, since the fromUser flag is ignored; for example, progress 128 calls
     * setstickerAlpha(128). With no active sticker the change is dropped.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (seekBar.getId() == R.id.sbalpha && activeSticker != null) {
            activeSticker.setstickerAlpha(i);
        }
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; the alpha is already applied on every change in
     * onProgressChanged, so nothing needs to happen when a drag starts.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Likewise nothing is needed when a drag ends, because the last onProgressChanged call has
     * already set the final alpha.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

}

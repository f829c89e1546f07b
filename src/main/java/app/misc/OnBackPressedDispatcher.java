/*
 * Keeps an ordered deque of back-press callbacks, tracks whether any of them is enabled and, on
 * API 33 and later, registers or unregisters a platform OnBackInvokedCallback on
 * backInvokedDispatcher whenever that enabled answer flips. Callbacks join either directly through
 * addCancellableCallback or through a lifecycle owner. Each join recomputes the enabled state and
 * installs an EnabledStateUpdater holding this dispatcher on the callback. dispatchOnBackPressed
 * picks the newest enabled callback, casts it to BackPressCallback and branches on its kind to run
 * screen-specific back behaviour: popping a fragment stack, showing an exit confirmation dialog,
 * closing tool panels or selection modes, running the home screen rate prompt, or finishing. When
 * no callback is enabled, the fallback runnable runs instead.
 */
package app.misc;

import app.navigation.BackPressCallback;

import fragments.FragmentStack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppRater;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.ThumbnailAdapter;

import app.editor.AdCallbackAdapter;
import app.editor.AutoCropClickListener;
import app.editor.BodyEditDialogListener;
import app.editor.CropClickListener2;
import app.editor.EraseDialogClickListener;

import kotlin.collections.ArrayDeque;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.CropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;
import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PolicyActivity;
import com.mitero.manmuscleeditorslimbody.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import app.ads.interstitial.AdHelper;

public final class OnBackPressedDispatcher {
    /**
     * Runs only when dispatchOnBackPressed finds no enabled callback; if it is null, such a press
     * does nothing.
     */
    public final Runnable fallbackOnBackPressed;

    /**
     * Ordered oldest first; addCancellableCallback appends with addLast, so the last element has
     * the highest priority. Duplicates are kept as separate entries.
     */
    public final ArrayDeque<TextTapListener> callbacks;

    /**
     * Reset to null at the start of every dispatch, after the handling callback has been chosen.
     */
    public TextTapListener currentCallback;
    /**
     * While this stays null, updateBackInvokedRegistration does nothing, so no platform
     * registration happens.
     */
    public OnBackInvokedDispatcher backInvokedDispatcher;
    public OnBackInvokedCallback backInvokedCallback;
    /**
     * Mirrors whether backInvokedCallback is currently registered, so register and unregister are
     * each called at most once per flip.
     */
    public boolean backInvokedCallbackRegistered;
    /**
     * Result of the last updateEnabledState run; it is compared with the new answer to detect a
     * change.
     */
    public boolean enabledState;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        this.callbacks = new ArrayDeque<>();
        // Below API 33 the platform callback stays null, so only dispatchOnBackPressed handles
        // presses. API 34 and later use the four-handler variant built around this dispatcher; API
        // 33 uses the single-handler variant.
        if (Build.VERSION.SDK_INT >= 33) {
            this.backInvokedCallback = Build.VERSION.SDK_INT >= 34 ? ImageTransformer.INSTANCE.createCallback(new BackEventHandler(this, 0), new BackEventHandler(this, 1), new BackActionHandler(0, this), new BackActionHandler(1, this)) : BackInvokedHelper.INSTANCE.createCallback(new BackActionHandler(2, this));
        }
    }

    /**
     * Works out whether at least one callback in the deque is enabled and touches the platform
     * registration only when that answer differs from enabledState.
     */
    public final void updateEnabledState() {
        boolean prevEnabled = this.enabledState;
        ArrayDeque<TextTapListener> cancellableCallbacks = this.callbacks;
        boolean hasEnabledCallbacks;
        boolean coll = cancellableCallbacks instanceof Collection;
        // An empty deque is answered as false without iterating.
        if (coll && cancellableCallbacks.isEmpty()) {
            hasEnabledCallbacks = false;
        } else {
            Iterator iterator = cancellableCallbacks.iterator();
            hasEnabledCallbacks = true;
            // Stops at the first enabled callback with the answer true; the answer drops to false
            // only when the iterator runs out. Example: with [disabled, enabled], the loop ends on
            // the second element with true.
            do {
                if (!iterator.hasNext()) {
                    hasEnabledCallbacks = false;
                    break;
                }
            } while (!((TextTapListener) iterator.next()).enabled);
        }

        this.enabledState = hasEnabledCallbacks;
        // Adding a second enabled callback while one is already enabled leaves the answer true, so
        // no register call repeats.
        if (hasEnabledCallbacks != prevEnabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                updateBackInvokedRegistration(hasEnabledCallbacks);
            }

        }
    }

    /**
     * Both the dispatcher and the callback must be non-null. The method registers only when
     * enabled and not yet registered, and unregisters only when disabled and currently registered;
     * any other combination is a no-op.
     */
    public final void updateBackInvokedRegistration(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.backInvokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.backInvokedCallback;
            if (callback != null) {
                BackInvokedHelper helper = BackInvokedHelper.INSTANCE;
                if (enabled && !this.backInvokedCallbackRegistered) {
                    // The callback is registered with priority 0.
                    helper.register(dispatcher, 0, callback);
                    this.backInvokedCallbackRegistered = true;
                } else if (!enabled && this.backInvokedCallbackRegistered) {
                    helper.unregister(dispatcher, callback);
                    this.backInvokedCallbackRegistered = false;
                }
            }
        }
    }

    /**
     * The returned cancellable is discarded; callers that need it use addCancellableCallback
     * directly.
     */
    public final void addOnBackPressedCallback(TextTapListener callback) {
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        addCancellableCallback(callback);
    }

    /**
     * A callback offered for an owner whose lifecycle is already DESTROYED is ignored. Here the
     * callback is not appended to callbacks directly; only a LifecycleBackCancellable built from
     * this dispatcher and the lifecycle is attached to it.
     */
    public final void addCallbackWithOwner(LifecycleOwner owner, BackPressCallback backPressCallback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(backPressCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            LifecycleBackCancellable lifecycleOnBackPressedCancellable = new LifecycleBackCancellable(this, lifecycle, backPressCallback);
            backPressCallback.cancellables.add(lifecycleOnBackPressedCancellable);
            // The enabled state is recomputed before the updater is installed, so this recompute
            // does not pass through the updater.
            updateEnabledState();
            backPressCallback.enabledChangedCallback = new EnabledStateUpdater(0, this);
        }
    }

    /**
     * Appends the callback so it becomes the highest-priority entry. It also attaches a
     * BackCallbackCancellable to the callback, recomputes the enabled state and returns that same
     * cancellable to the caller.
     */
    public final BackCallbackCancellable addCancellableCallback(TextTapListener callback) {
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        this.callbacks.addLast(callback);
        BackCallbackCancellable cancellable = new BackCallbackCancellable(this, callback);
        callback.cancellables.add(cancellable);
        updateEnabledState();
        // The updater is installed after the recompute, with variant 1, whereas the lifecycle path
        // uses variant 0.
        callback.enabledChangedCallback = new EnabledStateUpdater(1, this);
        return cancellable;
    }

    /**
     * Chooses one handler per press, either the newest enabled callback or the fallback, and never
     * both.
     */
    public final void dispatchOnBackPressed() {
        TextTapListener callback;
        Runnable fallback = this.fallbackOnBackPressed;

        ArrayDeque<TextTapListener> cancellableCallbacks = this.callbacks;
        cancellableCallbacks.getClass();
        // the most recently added enabled callback handles the back press
        ListIterator iterator = cancellableCallbacks.listIterator(cancellableCallbacks.size());
        do {
            if (!iterator.hasPrevious()) {
                callback = null;
                break;
            }
            Object obj = iterator.previous();
            callback = (TextTapListener) obj;
        } while (!callback.enabled);
        this.currentCallback = null;
        if (callback != null) {

            // Every enabled callback that reaches dispatch must be a BackPressCallback; any other
            // TextTapListener fails this cast.
            BackPressCallback backCallback = (BackPressCallback) callback;

            // kind tells which screen target belongs to, and each branch casts target to that
            // type. A mismatch between kind and target fails with a ClassCastException.
            switch (backCallback.kind){
                case 0:
                    FragmentStack frag = (FragmentStack) backCallback.target;

                    // Pending fragment work is run first, so the stack's own back callback is
                    // checked against up-to-date state.
                    frag.executePendingActions(true);
                    // When the stack's own back callback is enabled the stack is popped; otherwise
                    // the press is handed to the stack's backDispatcher.
                    if (frag.backCallback.enabled) {
                        frag.popBackStack();
                        break;
                    } else {
                        frag.backDispatcher.dispatchOnBackPressed();
                        break;
                    }
                case 1:
                    AutoCropActivity autoCropActivity = (AutoCropActivity) backCallback.target;
                    // Each press inflates a fresh dialog layout and creates a new Dialog,
                    // replacing the ones stored on the activity from any earlier press.
                    autoCropActivity.toolbar = ThumbnailAdapter.inflate(autoCropActivity.getLayoutInflater());
                    autoCropActivity.dialog = new Dialog(autoCropActivity);
                    autoCropActivity.dialog.setContentView((LinearLayout) autoCropActivity.toolbar.root);
                    autoCropActivity.dialog.getWindow().setDimAmount(0.98F);
                    // The dialog is not cancelable, so it closes only through its three buttons.
                    // Dim amount 0.98 nearly blacks out the screen, and ColorDrawable(0) gives the
                    // window a fully transparent background.
                    autoCropActivity.dialog.setCancelable(false);
                    ((TextView) autoCropActivity.toolbar.txtMessage).setText("Would you prefer to exit\nwithout cropping this photo?");
                    autoCropActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The close, confirm and cancel buttons get listener variants 0, 1 and 2, each
                    // holding this callback.
                    autoCropActivity.dialog.show();
                    ((ImageView) autoCropActivity.toolbar.imgClose).setOnClickListener(new AutoCropClickListener(backCallback, 0));
                    ((ImageView) autoCropActivity.toolbar.imgConfirm).setOnClickListener(new AutoCropClickListener(backCallback, 1));
                    ((ImageView) autoCropActivity.toolbar.imgCancel).setOnClickListener(new AutoCropClickListener(backCallback, 2));
                    break;

                case 2:
                    BodyEditActivity bodyEditActivity = (BodyEditActivity) backCallback.target;
                    // Until the activity is initialized, a back press here does nothing.
                    if (bodyEditActivity.initialized) {

                        bodyEditActivity.toolbarHelper = ThumbnailAdapter.inflate(bodyEditActivity.getLayoutInflater());
                        bodyEditActivity.loadingDialog = new Dialog(bodyEditActivity);
                        bodyEditActivity.loadingDialog.setContentView((LinearLayout) bodyEditActivity.toolbarHelper.root);
                        bodyEditActivity.loadingDialog.getWindow().setDimAmount(0.98F);
                        bodyEditActivity.loadingDialog.setCancelable(false);
                        bodyEditActivity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        bodyEditActivity.loadingDialog.show();
                        // The static edit state is reset and all five mode flags are cleared as
                        // soon as the dialog shows, before the user picks any button.
                        BodyEditActivity.resetAll();
                        BodyEditActivity.modeUpperArm = false;
                        BodyEditActivity.modeForearm = false;
                        BodyEditActivity.modeNeck = false;
                        BodyEditActivity.modeAbsStatic = false;
                        BodyEditActivity.modeLeg = false;
                        ((ImageView) bodyEditActivity.toolbarHelper.imgClose).setOnClickListener(new BodyEditDialogListener(backCallback, 0));
                        ((TextView) bodyEditActivity.toolbarHelper.txtMessage).setText("Would you prefer to exit without\nsaving this photo?");
                        ((ImageView) bodyEditActivity.toolbarHelper.imgCancel).setOnClickListener(new BodyEditDialogListener(backCallback, 1));
                        ((ImageView) bodyEditActivity.toolbarHelper.imgConfirm).setOnClickListener(new BodyEditDialogListener(backCallback, 2));

                    }
                    break;


                case 3:
                    CropActivity cropActivity = (CropActivity) backCallback.target;
                    // Same confirmation flow as the auto-crop branch, with the dialog stored in
                    // saveDialog and CropClickListener2 variants 0 to 2 on the buttons.
                    cropActivity.toolbarView = ThumbnailAdapter.inflate(cropActivity.getLayoutInflater());
                    cropActivity.saveDialog = new Dialog(cropActivity);
                    cropActivity.saveDialog.setContentView((LinearLayout) cropActivity.toolbarView.root);
                    cropActivity.saveDialog.getWindow().setDimAmount(0.98F);
                    cropActivity.saveDialog.setCancelable(false);
                    ((TextView) cropActivity.toolbarView.txtMessage).setText("Would you prefer to exit\nwithout cropping this photo?");
                    cropActivity.saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    cropActivity.saveDialog.show();
                    ((ImageView) cropActivity.toolbarView.imgClose).setOnClickListener(new CropClickListener2(backCallback, 0));
                    ((ImageView) cropActivity.toolbarView.imgConfirm).setOnClickListener(new CropClickListener2(backCallback, 1));
                    ((ImageView) cropActivity.toolbarView.imgCancel).setOnClickListener(new CropClickListener2(backCallback, 2));
                    break;

                case 4:
                    ((EditorActivity) backCallback.target).finish();
                    break;


                case 5:
                    EraseImgActivity eraseImgActivity = (EraseImgActivity) backCallback.target;
                    // an open tool panel is closed first; otherwise ask before leaving
                    if (eraseImgActivity.eraseLayout.getVisibility() == View.VISIBLE || eraseImgActivity.mClearLayout.getVisibility() == View.VISIBLE || eraseImgActivity.aClearLayout.getVisibility() == View.VISIBLE) {
                        // Clicking zoom and then resetting each tool button to its unpressed icon
                        // leaves the activity open; only the next press, with every panel hidden,
                        // reaches the exit dialog.
                        eraseImgActivity.binding.zoomButton.callOnClick();
                        eraseImgActivity.binding.eraserButton.setActivated(false);
                        eraseImgActivity.binding.eraserButton.setImageResource(R.drawable.eraser_unpress);
                        eraseImgActivity.eraseLayout.setVisibility(View.GONE);
                        eraseImgActivity.mClearImage.setActivated(false);
                        eraseImgActivity.mClearImage.setImageResource(R.drawable.magic_unpress);
                        eraseImgActivity.mClearLayout.setVisibility(View.GONE);
                        eraseImgActivity.binding.autoButton.setActivated(false);
                        eraseImgActivity.binding.autoButton.setImageResource(R.drawable.auto_unpress);
                        eraseImgActivity.aClearLayout.setVisibility(View.GONE);
                        eraseImgActivity.restoreImage.setActivated(false);
                        eraseImgActivity.restoreImage.setImageResource(R.drawable.restore_unpress);

                    } else {
                        // Same non-cancelable confirmation pattern as the crop branches, stored in
                        // progressDialog with EraseDialogClickListener variants 0 to 2.
                        eraseImgActivity.toolbar = ThumbnailAdapter.inflate(eraseImgActivity.getLayoutInflater());
                        eraseImgActivity.progressDialog = new Dialog(eraseImgActivity);
                        eraseImgActivity.progressDialog.setContentView((LinearLayout) eraseImgActivity.toolbar.root);
                        eraseImgActivity.progressDialog.getWindow().setDimAmount(0.98F);
                        eraseImgActivity.progressDialog.setCancelable(false);
                        ((TextView) eraseImgActivity.toolbar.txtMessage).setText("Would you prefer to exit\nwithout erase photo?");
                        eraseImgActivity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        eraseImgActivity.progressDialog.show();
                        ((ImageView) eraseImgActivity.toolbar.imgClose).setOnClickListener(new EraseDialogClickListener(backCallback, 0));
                        ((ImageView) eraseImgActivity.toolbar.imgConfirm).setOnClickListener(new EraseDialogClickListener(backCallback, 1));
                        ((ImageView) eraseImgActivity.toolbar.imgCancel).setOnClickListener(new EraseDialogClickListener(backCallback, 2));
                    }

                    break;

                case 6:
                    FinalViewActivity finalViewActivity = (FinalViewActivity) backCallback.target;
                    // MyPhotoActivity is started before the interstitial is shown, and the
                    // activity finishes either way. Without an ad helper, the press just navigates
                    // and finishes.
                    finalViewActivity.startActivity(new Intent(finalViewActivity, MyPhotoActivity.class));
                    AdHelper adHelper = finalViewActivity.interstitialAd;
                    if (adHelper != null) {
                        adHelper.show(finalViewActivity);
                        // The content callback is set right after show, using AdCallbackAdapter
                        // variant 1 with this activity.
                        finalViewActivity.interstitialAd.setContentCallback(new AdCallbackAdapter(finalViewActivity, 1));
                    }
                    finalViewActivity.finish();
                    break;

                case 7:
                    String str = HomeActivity.cameraPhotoPath;
                    HomeActivity homeActivity = (HomeActivity) backCallback.target;
                    // The activity is stored in a static field that showRateDialog receives as its
                    // context.
                    AppRater.appContext = homeActivity;
                    // Mode 0 opens the app_rater preferences as private to the app.
                    SharedPreferences sharedPreferences = homeActivity.getSharedPreferences("app_rater", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // A missing launch count is read as 1, so the first press on a fresh install
                    // counts as event 1.
                    AppRater.eventCount = sharedPreferences.getInt("total_launch_count", 1);
                    sharedPreferences.getInt("never_count", 1);
                    AppRater.ratingCount = sharedPreferences.getInt("rate_count", 1);
                    // Once do_not_show_again is set, no dialog shows and the press leaves the app.
                    if (sharedPreferences.getBoolean("do_not_show_again", false)) {
                        // Every exit path in this branch sets skipNextAppOpenAd before calling
                        // finishAffinity.
                        HomeActivity.skipNextAppOpenAd = true;
                        homeActivity.finishAffinity();
                        break;
                    } else {
                        long tempInstallDate2 = Long.valueOf(sharedPreferences.getLong("first_launch_date_time", 0)).longValue();
                        // The first-launch time is written only when none is stored yet; it is put
                        // in the editor but reaches disk only at a later commit.
                        if (tempInstallDate2 == 0) {
                            edit.putLong("first_launch_date_time", Long.valueOf(System.currentTimeMillis()));
                        }
                        // installDate is taken from launch_date_time, not first_launch_date_time,
                        // so it advances each time the daily update below runs.
                        AppRater.installDate = sharedPreferences.getLong("launch_date_time", 0);
                        // at most once a day
                        if (System.currentTimeMillis() >= AppRater.installDate + 86400000L && AppRater.launchCount <= 5) {
                            edit.putLong("launch_date_time", System.currentTimeMillis());
                            AppRater.launchCount++;
                        }
                        // Example: a stored count of 3, with launch_date_time two hours ago, is
                        // saved as 4, no dialog shows and the app finishes. Once the count has
                        // been stored as 6, every later press skips the prompt and exits.
                        if (AppRater.eventCount <= 5) {
                            if (edit != null) {
                                edit.putInt("total_launch_count", AppRater.eventCount + 1);
                                edit.commit();
                            }
                            // The very first counted press shows the dialog regardless of the
                            // date.
                            if (AppRater.eventCount == 1) {
                                AppRater.showRateDialog(AppRater.appContext);
                            } else if (System.currentTimeMillis() >= AppRater.installDate + 86400000L) {
                                AppRater.showRateDialog(AppRater.appContext);
                            } else {
                                HomeActivity.skipNextAppOpenAd = true;
                                homeActivity.finishAffinity();
                            }
                        } else {
                            HomeActivity.skipNextAppOpenAd = true;
                            homeActivity.finishAffinity();
                        }
                        // This second commit also saves the date edits on paths where the count
                        // commit did not run.
                        edit.commit();
                        break;
                    }

                case 8:
                    MyPhotoActivity myPhotoActivity = (MyPhotoActivity) backCallback.target;
                    // A visible delete icon means selection mode is on, so the press leaves
                    // selection mode instead of the screen.
                    if (((ImageView) myPhotoActivity.binding.imgDel).getVisibility() == View.VISIBLE) {
                        // The new selection list has one false entry per photo; with no photos,
                        // the list is left untouched.
                        if (myPhotoActivity.photos.size() > 0) {
                            myPhotoActivity.selectedPaths.clear();
                            myPhotoActivity.selectedPaths = new ArrayList<>();
                            for (int i = 0; i < myPhotoActivity.photos.size(); i++) {
                                myPhotoActivity.selectedPaths.add(false);
                            }
                        }
                        myPhotoActivity.allSelected = false;
                        myPhotoActivity.selectAll = false;
                        ((ImageView) myPhotoActivity.binding.imgSelAll).setImageResource(R.drawable.ic_check_unselect);
                        myPhotoActivity.photoAdapter.notifyDataSetChanged();
                        ((ImageView) myPhotoActivity.binding.selectImg).setVisibility(View.VISIBLE);
                        ((ImageView) myPhotoActivity.binding.imgDel).setVisibility(View.GONE);
                        ((ImageView) myPhotoActivity.binding.imgSelAll).setVisibility(View.GONE);
                        break;
                    } else {
                        // Outside selection mode, the press returns to HomeActivity and closes
                        // this screen.
                        myPhotoActivity.startActivity(new Intent(myPhotoActivity, HomeActivity.class));
                        myPhotoActivity.finish();
                        break;
                    }

                case 9:
                    PickImageActivity pickImageActivity = (PickImageActivity) backCallback.target;
                    // While the album list grid is visible, the press goes back to the album
                    // overview and clears the loaded images and flags; otherwise the picker
                    // closes.
                    if (pickImageActivity.binding.gridViewListAlbum.getVisibility() == View.VISIBLE) {
                        pickImageActivity.hasCamera = false;
                        pickImageActivity.isGalleryOpen = false;
                        pickImageActivity.isLoaded = false;
                        pickImageActivity.isMultiSelect = true;
                        pickImageActivity.binding.topLayout.setVisibility(View.VISIBLE);
                        pickImageActivity.binding.gridViewAlbum.setVisibility(View.VISIBLE);
                        pickImageActivity.albumImages.clear();
                        pickImageActivity.albumListAdapter.notifyDataSetChanged();
                        pickImageActivity.albumGridAdapter.notifyDataSetChanged();
                        pickImageActivity.binding.headerText.setText("Select Photo");
                        pickImageActivity.binding.btnBack.setVisibility(View.VISIBLE);
                        pickImageActivity.binding.gridViewListAlbum.setVisibility(View.GONE);
                        pickImageActivity.binding.title.setVisibility(View.GONE);

                    } else {
                        pickImageActivity.albumsLoaded = false;
                        pickImageActivity.finish();
                    }
                    break;

                // Every kind not listed above, not only a specific value, is treated as a
                // PolicyActivity target.
                default:
                    PolicyActivity policyActivity = (PolicyActivity) backCallback.target;
                    policyActivity.finish();
                    break;
            }

        } else if (fallback != null) {
            // Reached only when no enabled callback exists.
            fallback.run();
        }
    }


}

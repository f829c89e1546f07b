/*
 * Handles every click on the photo picker screen and its sort dialog, with the mode chosen at
 * construction selecting the action. Mode 0 asks for media or storage permissions, 2 forwards a
 * back press, and 1 builds a fresh sort dialog whose close image and four radio options are wired
 * to new listeners of this class, with modes 3 to 7 for albums or 8 to 12 for photos. The option
 * modes set four flags per list so that exactly one is true, reorder the data and dismiss the
 * dialog through the activity's sortDialog field, which mode 1 must have set first.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.m3_2;

import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;

import java.util.ArrayList;
import java.util.Collections;

import sorting.SortComparator;
import sticker.PermissionDispatcher;

public final class PickImageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 11 pick their own case, and 12 or any larger or negative value
     * runs the photo date-descending case.
     */
    public final int mode;

    public PickImageClickListener(PickImageActivity pickImageActivity, int i) {
        this.mode = i;
        this.activity = pickImageActivity;
    }
    public final PickImageActivity activity;

    /**
     * Every mode returns right after its work; no case falls through to the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentMode = this.mode;
        PickImageActivity pickImageActivity = this.activity;
        switch (currentMode) {
            case 0: {
                ArrayList paths = PickImageActivity.pickedPaths;
                // From API level 33, READ_MEDIA_IMAGES and POST_NOTIFICATIONS are requested
                // together, with an ImagePickPermissionCallback of mode 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionDispatcher.requestPermissions(pickImageActivity,
                            new String[]{"android.permission.READ_MEDIA_IMAGES",
                            "android.permission.POST_NOTIFICATIONS"}, new ImagePickPermissionCallback(pickImageActivity, 0));
                } else {
                    // Below level 33, only WRITE_EXTERNAL_STORAGE is requested, with callback mode
                    // 1.
                    PermissionDispatcher.requestPermissions(pickImageActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new ImagePickPermissionCallback(pickImageActivity, 1));
                }
                return;
            }
            case 1:
                // A hidden photo list means the album list is on screen, so this dialog sorts
                // albums.
                if (pickImageActivity.binding.gridViewListAlbum.getVisibility() == View.GONE) {
                    // album list is shown: sort albums
                    pickImageActivity.sortDialogBinding = m3_2.b(pickImageActivity.getLayoutInflater());
                    // The binding and dialog are rebuilt on every click and kept on the activity,
                    // so a later option click dismisses the dialog shown most recently.
                    pickImageActivity.sortDialog = new Dialog(pickImageActivity);
                    pickImageActivity.sortDialog.setContentView((LinearLayout) pickImageActivity.sortDialogBinding.a);
                    // The window background is replaced with a transparent ColorDrawable, so only
                    // the layout's content shows over a nearly opaque dim.
                    pickImageActivity.sortDialog.getWindow().setDimAmount(0.98F);
                    // Not cancelable, so a back press or an outside touch does not close it; the
                    // listeners set below close it from the close image or an option.
                    pickImageActivity.sortDialog.setCancelable(false);
                    pickImageActivity.sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    pickImageActivity.sortDialog.show();
                    // Radio f stands for name ascending, g for name descending, d for date
                    // ascending and e for date descending; if none of the four album flags is set,
                    // no radio starts checked.
                    if (pickImageActivity.albumSortAsc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.albumSortDesc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.albumSortDateAsc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.albumSortDateDesc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(true);
                    }
                    ((ImageView) pickImageActivity.sortDialogBinding.b).setOnClickListener(new PickImageClickListener(pickImageActivity, 3));
                    ((RadioButton) pickImageActivity.sortDialogBinding.f).setOnClickListener(new PickImageClickListener(pickImageActivity, 4));
                    ((RadioButton) pickImageActivity.sortDialogBinding.g).setOnClickListener(new PickImageClickListener(pickImageActivity, 5));
                    ((RadioButton) pickImageActivity.sortDialogBinding.d).setOnClickListener(new PickImageClickListener(pickImageActivity, 6));
                    ((RadioButton) pickImageActivity.sortDialogBinding.e).setOnClickListener(new PickImageClickListener(pickImageActivity, 7));
                } else {
                    // photo list is shown: sort photos
                    pickImageActivity.sortDialogBinding = m3_2.b(pickImageActivity.getLayoutInflater());
                    // The photo branch builds the same layout as the album branch; only the title
                    // text and the listener modes 8 to 12 differ.
                    pickImageActivity.sortDialog = new Dialog(pickImageActivity);
                    pickImageActivity.sortDialog.setContentView((LinearLayout) pickImageActivity.sortDialogBinding.a);
                    pickImageActivity.sortDialog.getWindow().setDimAmount(0.98F);
                    pickImageActivity.sortDialog.setCancelable(false);
                    pickImageActivity.sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    pickImageActivity.sortDialog.show();
                    // Same radio mapping as for albums, but read from the photo flags.
                    if (pickImageActivity.photoSortAsc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.photoSortDesc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.photoSortDateAsc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(true);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(false);
                    } else if (pickImageActivity.photoSortDateDesc) {
                        ((RadioButton) pickImageActivity.sortDialogBinding.f).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.g).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.d).setChecked(false);
                        ((RadioButton) pickImageActivity.sortDialogBinding.e).setChecked(true);
                    }
                    ((TextView) pickImageActivity.sortDialogBinding.c).setText("Sort Photo By");
                    ((ImageView) pickImageActivity.sortDialogBinding.b).setOnClickListener(new PickImageClickListener(pickImageActivity, 8));
                    ((RadioButton) pickImageActivity.sortDialogBinding.f).setOnClickListener(new PickImageClickListener(pickImageActivity, 9));
                    ((RadioButton) pickImageActivity.sortDialogBinding.g).setOnClickListener(new PickImageClickListener(pickImageActivity, 10));
                    ((RadioButton) pickImageActivity.sortDialogBinding.d).setOnClickListener(new PickImageClickListener(pickImageActivity, 11));
                    ((RadioButton) pickImageActivity.sortDialogBinding.e).setOnClickListener(new PickImageClickListener(pickImageActivity, 12));
                }
                return;
            case 2: {
                ArrayList paths = PickImageActivity.pickedPaths;
                // Hands the press to the activity's back-press dispatcher instead of finishing the
                // activity here.
                pickImageActivity.getBackPressDispatcher().dispatchOnBackPressed();
                return;
            }
            case 3:
                // Close image of the album dialog; it leaves the sort flags unchanged.
                pickImageActivity.sortDialog.dismiss();
                return;
            case 4:
                // Each option clears the other three album flags, so the next dialog opened checks
                // only this radio.
                pickImageActivity.albumSortAsc = true;
                pickImageActivity.albumSortDesc = false;
                pickImageActivity.albumSortDateAsc = false;
                pickImageActivity.albumSortDateDesc = false;
                // Sorts albums in place on the main thread with comparator mode 7, then calls
                // setUpAlbumAdapter.
                Collections.sort(pickImageActivity.albums, new SortComparator(7));
                pickImageActivity.setUpAlbumAdapter();
                // Dismissed only after the sort and the adapter set-up have returned.
                pickImageActivity.sortDialog.dismiss();
                return;
            case 5: {
                pickImageActivity.albumSortAsc = false;
                pickImageActivity.albumSortDesc = true;
                pickImageActivity.albumSortDateAsc = false;
                pickImageActivity.albumSortDateDesc = false;
                ArrayList albums = pickImageActivity.albums;
                // Uses comparator mode 6, not the 7 of mode 4, and reverses the result to get the
                // descending order.
                Collections.sort(albums, new SortComparator(6));
                // The list is flipped in place after a stable sort, so albums with equal keys also
                // come out in reversed order.
                Collections.reverse(albums);
                pickImageActivity.setUpAlbumAdapter();
                pickImageActivity.sortDialog.dismiss();
                return;
            }
            case 6:
                pickImageActivity.albumSortAsc = false;
                pickImageActivity.albumSortDesc = false;
                pickImageActivity.albumSortDateAsc = true;
                pickImageActivity.albumSortDateDesc = false;
                // The date sort runs as PickImageTask mode 4 on the activity's executor; that task
                // shows and hides the loading dialog itself, so this dialog closes at once without
                // waiting for it.
                pickImageActivity.executor.execute(new PickImageTask(pickImageActivity, 4));
                pickImageActivity.sortDialog.dismiss();
                return;
            case 7:
                pickImageActivity.albumSortAsc = false;
                pickImageActivity.albumSortDesc = false;
                pickImageActivity.albumSortDateAsc = false;
                pickImageActivity.albumSortDateDesc = true;
                // PickImageTask mode 5 sorts the same way as mode 4 and then reverses the list.
                pickImageActivity.executor.execute(new PickImageTask(pickImageActivity, 5));
                pickImageActivity.sortDialog.dismiss();
                return;
            case 8:
                // Close image of the photo dialog; like mode 3, it changes no flag.
                pickImageActivity.sortDialog.dismiss();
                return;
            case 9:
                // Photo flags are kept apart from album flags, so each dialog remembers its own
                // choice.
                pickImageActivity.photoSortAsc = true;
                pickImageActivity.photoSortDesc = false;
                pickImageActivity.photoSortDateAsc = false;
                pickImageActivity.photoSortDateDesc = false;
                // loadAlbum order follows the flag order: 0 name up, 1 name down, 2 date up, 3
                // date down.
                pickImageActivity.loadAlbum(0);
                // Dismissed after loadAlbum returns.
                pickImageActivity.sortDialog.dismiss();
                return;
            case 10:
                pickImageActivity.photoSortAsc = false;
                pickImageActivity.photoSortDesc = true;
                pickImageActivity.photoSortDateAsc = false;
                pickImageActivity.photoSortDateDesc = false;
                pickImageActivity.loadAlbum(1);
                pickImageActivity.sortDialog.dismiss();
                return;
            case 11:
                pickImageActivity.photoSortAsc = false;
                pickImageActivity.photoSortDesc = false;
                pickImageActivity.photoSortDateAsc = true;
                pickImageActivity.photoSortDateDesc = false;
                pickImageActivity.loadAlbum(2);
                pickImageActivity.sortDialog.dismiss();
                return;
            // Also reached by mode 12, the date-descending radio of the photo dialog.
            default:
                pickImageActivity.photoSortAsc = false;
                pickImageActivity.photoSortDesc = false;
                pickImageActivity.photoSortDateAsc = false;
                pickImageActivity.photoSortDateDesc = true;
                // Code 3 pairs with photoSortDateDesc, the last of the four flags.
                pickImageActivity.loadAlbum(3);
                pickImageActivity.sortDialog.dismiss();
                return;
        }
    }
}

/*
 * Handles a tap on a row of one of four adapters, choosing the work by type. Types 0 and 1 place a
 * chosen sticker image on BodyEditActivity's tool panel, sized from the activity's static
 * selection rectangle and touch coordinates, and record the row in selectedIndexA or
 * selectedIndexB. Type 2 applies a font to the editor's selected text sticker. Type 3 toggles a
 * photo's selection or opens it full screen, and any other type opens an album in the image
 * picker. Much of the state read and written sits in static fields of BodyEditActivity and
 * EditorActivity, shared by every listener.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapters.ThumbnailAdapter;
import gallery.OnImageSelectedListener;
import app.bodyedit.transform.ImageAdapter;
import app.bodyedit.transform.ImageEntry;
import sticker.StickerView;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Activities.FinalViewActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * target must match type: StickerAdapter for 0 and 1, EditorItemAdapter (fonts) for 2, PhotoAdapter for 3,
     * ImageAdapter otherwise. A mismatch fails the cast in onClick. position indexes the target's
     * own list and is not range-checked here.
     */
    public ItemClickListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // layoutParams stays null unless a sizing branch in case 0 or 1 builds it.
        FrameLayout.LayoutParams layoutParams = null;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            // Sticker row: fileName and the selected index are set before any view work, so the
            // adapter refresh at the end highlights this row.
            case 0: {
                StickerAdapter stickerAdapter = (StickerAdapter) target;
                BodyEditActivity.fileName = "sticker";
                BodyEditActivity.selectedIndexA = position;
                // Tagged views from an earlier pick are removed from toolPanel: "sticker" ones
                // unless abs mode is on, "abs" ones unless chest mode is on.
                ViewGroup viewGroup = BodyEditActivity.viewBinding.toolPanel;
                BodyEditActivity editActivity = stickerAdapter.activity;
                // toolPanel already has type ViewGroup, so this test only fails when it is null.
                if (viewGroup instanceof ViewGroup) {
                    int i = 0;
                    while (true) {
                        if (i >= viewGroup.getChildCount()) {
                            break;
                        }
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt.getTag() != null && childAt.getTag().equals("sticker")) {
                            if (!editActivity.modeAbs) {
                                viewGroup.removeView(childAt);
                            }
                        }
                        if (childAt.getTag() != null && childAt.getTag().equals("abs")) {
                            if (!editActivity.modeChest) {
                                viewGroup.removeView(childAt);
                            }
                        }
                        i++;
                    }
                }
                // items holds file paths; the bitmap decoded from this row's path is used below as
                // the new sticker's image.
                Bitmap decodedBitmap = BitmapFactory.decodeFile(((String) stickerAdapter.items.get(position)).toString());
                BodyEditActivity.removeAllStickers();
                // The new StickerView, built with a ThumbnailAdapter for the activity, is kept in
                // the static activeSticker, and the rest of this case works through that field.
                BodyEditActivity.activeSticker = new StickerView(editActivity, new ThumbnailAdapter(editActivity));
                BodyEditActivity.activeSticker.setImageBitmap(decodedBitmap);
                if (editActivity.modeChest) {
                    if (BodyEditActivity.selectionRect != null) {
                        // Chest mode sizes a square from the horizontal touch span plus 70:
                        // touchStartX 300 and touchEndX 100 give 270 by 270, set 40 above
                        // selectionRect's top and centred on it, so a rect from 50 to 350 gets
                        // leftMargin 50 + 150 - 135 = 65.
                        int size = (BodyEditActivity.touchStartX - BodyEditActivity.touchEndX) + 70;
                        layoutParams = new FrameLayout.LayoutParams(size, size);
                        RectF rect = BodyEditActivity.selectionRect;
                        layoutParams.topMargin = ((int) rect.top) - 40;
                        layoutParams.leftMargin = (int) (rect.left + (rect.width() / 2.0f) - (size / 2));
                        BodyEditActivity.activeSticker.invalidate();
                    }
                } else if (editActivity.modeAbs && BodyEditActivity.selectionRect != null) {
                    // Abs mode uses the same span but a box 50 shorter: with span 200 the box is
                    // 270 by 220, its top sits 240 above selectionRect's bottom, and its left is
                    // the larger of rect.left and centreX - 100, less 35, so a rect from 50 to 350
                    // gives 100 - 35 = 65.
                    int size = (BodyEditActivity.touchStartX - BodyEditActivity.touchEndX) + 70;
                    layoutParams = new FrameLayout.LayoutParams(size, size - 50);
                    int stickerWidth = BodyEditActivity.touchStartX - BodyEditActivity.touchEndX;
                    RectF rect = BodyEditActivity.selectionRect;
                    layoutParams.topMargin = (int) (rect.bottom - stickerWidth) - 40;
                    layoutParams.leftMargin = ((int) Math.max(rect.left, rect.centerX() - (stickerWidth / 2.0f))) - 35;
                    BodyEditActivity.activeSticker.invalidate();
                }
                // The removal loop above matches the tag set here on the next click; case 0 also
                // switches fileName to "abs" in abs mode.
                if (editActivity.modeChest) {
                    BodyEditActivity.activeSticker.setTag("sticker");
                    BodyEditActivity.fileName = "sticker";
                } else if (editActivity.modeAbs) {
                    BodyEditActivity.activeSticker.setTag("abs");
                    BodyEditActivity.fileName = "abs";
                }
                // With neither mode, or without a selectionRect, no layout params are set here and
                // addView gives the sticker the panel's defaults.
                if (layoutParams != null) {
                    BodyEditActivity.activeSticker.setLayoutParams(layoutParams);
                }
                BodyEditActivity.viewBinding.toolPanel.addView(BodyEditActivity.activeSticker);
                BodyEditActivity.activeSticker.bringToFront();
                // Chest mode opens filterPanel and abs mode opens stylePanel; both show the
                // sticker's controls and the bottom panel.
                if (editActivity.modeChest) {
                    BodyEditActivity.viewBinding.filterPanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.activeSticker.showControls();
                    BodyEditActivity.activeSticker.bringToFront();
                    BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.VISIBLE);
                    // sizeSeekBar gets the sticker's raw alpha, while valueText below shows it as
                    // a percentage.
                    BodyEditActivity.viewBinding.sizeSeekBar.setProgress(BodyEditActivity.activeSticker.getstickerAlpha());
                    // The percentage is alpha over 255 times 100, cut to an int: alpha 128 gives
                    // 50. Any exception while setting the text is ignored.
                    try {
                        float maxAlpha = 255;
                        BodyEditActivity.viewBinding.valueText.setText(String.valueOf((int) ((BodyEditActivity.activeSticker.getstickerAlpha() / maxAlpha) * 100.0f)));
                    } catch (Exception ignored) {
                    }
                } else if (editActivity.modeAbs) {
                    BodyEditActivity.viewBinding.stylePanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.activeSticker.showControls();
                    BodyEditActivity.activeSticker.bringToFront();
                    BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.viewBinding.sizeSeekBar.setProgress(BodyEditActivity.activeSticker.getstickerAlpha());
                    try {
                        float maxAlpha = 255;
                        BodyEditActivity.viewBinding.valueText.setText(String.valueOf((int) ((BodyEditActivity.activeSticker.getstickerAlpha() / maxAlpha) * 100.0f)));
                    } catch (Exception ignored) {
                    }
                }
                // Refreshing every row lets the adapter move the selection drawable to the row now
                // in selectedIndexA.
                stickerAdapter.notifyDataSetChanged();
                return;
            }
            // Abs row: same flow as case 0, but the index goes to selectedIndexB and fileName
            // stays "abs" whatever the mode.
            case 1: {
                StickerAdapter absAdapter = (StickerAdapter) target;
                BodyEditActivity.fileName = "abs";
                BodyEditActivity.selectedIndexB = position;
                ViewGroup viewGroup = BodyEditActivity.viewBinding.toolPanel;
                BodyEditActivity editActivity = absAdapter.activity;
                if (viewGroup instanceof ViewGroup) {
                    int i = 0;
                    while (true) {
                        if (i >= viewGroup.getChildCount()) {
                            break;
                        }
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt.getTag() != null && childAt.getTag().equals("sticker")) {
                            if (!editActivity.modeAbs) {
                                viewGroup.removeView(childAt);
                            }
                        }
                        if (childAt.getTag() != null && childAt.getTag().equals("abs")) {
                            if (!editActivity.modeChest) {
                                viewGroup.removeView(childAt);
                            }
                        }
                        i++;
                    }
                }
                // Decoding, sizing, tagging and panel setup from here match case 0; only the
                // fileName handling differs.
                Bitmap decodedBitmap = BitmapFactory.decodeFile(((String) absAdapter.items.get(position)).toString());
                BodyEditActivity.removeAllStickers();
                BodyEditActivity.activeSticker = new StickerView(editActivity, new ThumbnailAdapter(editActivity));
                BodyEditActivity.activeSticker.setImageBitmap(decodedBitmap);
                if (editActivity.modeChest) {
                    if (BodyEditActivity.selectionRect != null) {
                        int size = (BodyEditActivity.touchStartX - BodyEditActivity.touchEndX) + 70;
                        layoutParams = new FrameLayout.LayoutParams(size, size);
                        RectF rect = BodyEditActivity.selectionRect;
                        layoutParams.topMargin = ((int) rect.top) - 40;
                        layoutParams.leftMargin = (int) (rect.left + (rect.width() / 2.0f) - (size / 2));
                        BodyEditActivity.activeSticker.invalidate();
                    }
                } else if (editActivity.modeAbs && BodyEditActivity.selectionRect != null) {
                    int size = (BodyEditActivity.touchStartX - BodyEditActivity.touchEndX) + 70;
                    layoutParams = new FrameLayout.LayoutParams(size, size - 50);
                    int stickerWidth = BodyEditActivity.touchStartX - BodyEditActivity.touchEndX;
                    RectF rect = BodyEditActivity.selectionRect;
                    layoutParams.topMargin = (int) (rect.bottom - stickerWidth) - 40;
                    layoutParams.leftMargin = ((int) Math.max(rect.left, rect.centerX() - (stickerWidth / 2.0f))) - 35;
                    BodyEditActivity.activeSticker.invalidate();
                }
                if (editActivity.modeChest) {
                    BodyEditActivity.activeSticker.setTag("sticker");
                } else if (editActivity.modeAbs) {
                    BodyEditActivity.activeSticker.setTag("abs");
                }
                if (layoutParams != null) {
                    BodyEditActivity.activeSticker.setLayoutParams(layoutParams);
                }
                BodyEditActivity.viewBinding.toolPanel.addView(BodyEditActivity.activeSticker);
                BodyEditActivity.activeSticker.bringToFront();
                if (editActivity.modeChest) {
                    BodyEditActivity.viewBinding.filterPanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.activeSticker.showControls();
                    BodyEditActivity.activeSticker.bringToFront();
                    BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.viewBinding.sizeSeekBar.setProgress(BodyEditActivity.activeSticker.getstickerAlpha());
                    try {
                        float maxAlpha = 255;
                        BodyEditActivity.viewBinding.valueText.setText(String.valueOf((int) ((BodyEditActivity.activeSticker.getstickerAlpha() / maxAlpha) * 100.0f)));
                    } catch (Exception ignored) {
                    }
                } else if (editActivity.modeAbs) {
                    BodyEditActivity.viewBinding.stylePanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.activeSticker.showControls();
                    BodyEditActivity.activeSticker.bringToFront();
                    BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.VISIBLE);
                    BodyEditActivity.viewBinding.sizeSeekBar.setProgress(BodyEditActivity.activeSticker.getstickerAlpha());
                    try {
                        float maxAlpha = 255;
                        BodyEditActivity.viewBinding.valueText.setText(String.valueOf((int) ((BodyEditActivity.activeSticker.getstickerAlpha() / maxAlpha) * 100.0f)));
                    } catch (Exception ignored) {
                    }
                }
                // The refresh moves this adapter's highlight to the row in selectedIndexB.
                absAdapter.notifyDataSetChanged();
                return;
            }
            // Font row: items holds Typeface objects, and the chosen index is stored on the
            // activity in unusedCounter even when no text sticker is selected.
            case 2: {
                EditorItemAdapter fontAdapter = (EditorItemAdapter) target;
                EditorActivity editorActivity = fontAdapter.activity;
                editorActivity.unusedCounter = position;
                TextStickerView textStickerView = EditorActivity.selectedStickerView;
                // With no selected text sticker the tap only refreshes the list.
                if (textStickerView != null) {
                    // position is used unchecked as an index into the font list, and
                    // setfontstyleposition stores it on the sticker.
                    textStickerView.textView.setTypeface((Typeface) fontAdapter.items.get(position));
                    EditorActivity.selectedStickerView.setfontstyleposition(position);
                }
                fontAdapter.notifyDataSetChanged();
                return;
            }
            // Photo row: in select-all mode the tap toggles this photo's flag in selectedPaths;
            // otherwise it opens the photo.
            case 3: {
                MyPhotoActivity myPhotoActivity = ((PhotoAdapter) target).activity;
                if (myPhotoActivity.selectAll) {
                    // selectedPaths is read at the same index as photos, one Boolean per photo.
                    if (((Boolean) myPhotoActivity.selectedPaths.get(position)).booleanValue()) {
                        myPhotoActivity.selectedPaths.set(position, false);
                    } else {
                        myPhotoActivity.selectedPaths.set(position, true);
                    }
                    // The loop leaves allSelected true only if every flag is true: for [true,
                    // false, true] it sets true at index 0, then false at index 1 and stops.
                    for (int i = 0; i < myPhotoActivity.selectedPaths.size(); i++) {
                        if (!((Boolean) myPhotoActivity.selectedPaths.get(i)).booleanValue()) {
                            myPhotoActivity.allSelected = false;
                            ((ImageView) myPhotoActivity.binding.imgSelAll).setImageResource(R.drawable.ic_check_unselect);
                            break;
                        }
                        myPhotoActivity.allSelected = true;
                        ((ImageView) myPhotoActivity.binding.imgSelAll).setImageResource(R.drawable.ic_check_select);
                    }
                    // Only select-all mode refreshes photoAdapter; the other path leaves the
                    // screen.
                    myPhotoActivity.photoAdapter.notifyDataSetChanged();
                    return;
                }
                // Outside select-all mode the photo's path goes to FinalViewActivity with
                // isFromEditor false, and this activity finishes.
                Intent intent = new Intent(myPhotoActivity, FinalViewActivity.class);
                intent.putExtra("path", (String) myPhotoActivity.photos.get(position));
                intent.putExtra("isFromEditor", false);
                myPhotoActivity.startActivity(intent);
                myPhotoActivity.finish();
                return;
            }
            default: {
                // An ImageAdapter with a null listener makes the click do nothing. A non-null
                // listener must be a PickImageActivity.
                OnImageSelectedListener holder = ((ImageAdapter) target).listener;
                if (holder != null) {
                    PickImageActivity pickImageActivity = (PickImageActivity) holder;
                    // The album grid and top bar are hidden before the album's images are listed.
                    pickImageActivity.binding.gridViewAlbum.setVisibility(View.GONE);
                    pickImageActivity.binding.topLayout.setVisibility(View.GONE);
                    File file = pickImageActivity.firstSourceFile;
                    ArrayList folders = pickImageActivity.albumNames;
                    // albumsLoaded lets the three model entries be appended to albumNames only
                    // once, even across repeated album clicks. secondSourceFile and
                    // thirdSourceFile must be non-null whenever firstSourceFile is set.
                    if (file != null && !pickImageActivity.albumsLoaded) {
                        pickImageActivity.albumsLoaded = true;
                        // The entries are appended in the order first, third, second source file.
                        folders.add(new ImageEntry(file.getName(), pickImageActivity.firstSourceFile.getAbsolutePath(), pickImageActivity.firstSourceFile.getAbsolutePath(), 0, null));
                        folders.add(new ImageEntry(pickImageActivity.thirdSourceFile.getName(), pickImageActivity.thirdSourceFile.getAbsolutePath(), pickImageActivity.thirdSourceFile.getAbsolutePath(), 0, null));
                        folders.add(new ImageEntry(pickImageActivity.secondSourceFile.getName(), pickImageActivity.secondSourceFile.getAbsolutePath(), pickImageActivity.secondSourceFile.getAbsolutePath(), 0, null));
                    }
                    TextView textView = pickImageActivity.binding.headerText;
                    ArrayList albums = pickImageActivity.albums;
                    // position indexes albums, not albumNames, both for the header name and for
                    // the paths read below.
                    textView.setText(((ImageEntry) albums.get(position)).name);
                    // Every path of the chosen album is appended to albumImages, and this method
                    // never clears that list.
                    int i = 0;
                    while (true) {
                        if (i >= ((ImageEntry) albums.get(position)).paths.size()) {
                            break;
                        }
                        File imageFile = new File((String) ((ImageEntry) albums.get(position)).paths.get(i));
                        pickImageActivity.albumImages.add(new ImageEntry(imageFile.getName(), imageFile.getAbsolutePath(), imageFile.getAbsolutePath(), 0, null));
                        i++;
                    }
                    ArrayList images = pickImageActivity.albumImages;
                    // Both adapters are rebuilt on every click: the list over albumImages in mode 0
                    // and the grid over albumNames in mode 1. Only the list adapter is attached to
                    // a grid here.
                    ImageAdapter imageAdapter = new ImageAdapter(pickImageActivity, images, 0);
                    pickImageActivity.albumListAdapter = imageAdapter;
                    pickImageActivity.albumGridAdapter = new ImageAdapter(pickImageActivity, folders, 1);
                    imageAdapter.setListener(pickImageActivity);
                    pickImageActivity.albumGridAdapter.setListener(pickImageActivity);
                    // albumListAdapter is attached to gridViewListAlbum, which is then shown along
                    // with the title before loadAlbum(3) runs.
                    pickImageActivity.binding.gridViewListAlbum.setAdapter(pickImageActivity.albumListAdapter);
                    pickImageActivity.binding.gridViewAlbum.setVisibility(View.GONE);
                    pickImageActivity.binding.gridViewListAlbum.setVisibility(View.VISIBLE);
                    pickImageActivity.binding.gridViewListAlbum.setVisibility(View.VISIBLE);
                    pickImageActivity.binding.title.setVisibility(View.VISIBLE);
                    pickImageActivity.loadAlbum(3);
                    return;
                }
                return;
            }
        }
    }
}

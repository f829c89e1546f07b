/*
 * Handles clicks on the body-edit activity's dialog buttons. It reaches the activity through
 * host.target on every click rather than keeping its own reference. The action code fixed at
 * construction picks the branch. The exit branch works in a set order: it clears undo files on
 * disk, then the in-memory undo state, then hands off to the interstitial, and only then closes
 * the screen.
 */
package app.editor;

import android.media.MediaScannerConnection;
import android.view.View;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;

import java.io.File;

import app.ads.interstitial.AdHelper;
import app.navigation.BackPressCallback;

/**
 * Actions 0 and 1 only close loadingDialog. Any other action also deletes the saved undo files,
 * resets undo state, shows the interstitial if one exists, and finishes the activity.
 * host.target must be a BodyEditActivity, or the cast throws.
 */
public final class BodyEditDialogListener implements View.OnClickListener {

    /**
     * Chosen at construction and never changed, so each button needs its own listener instance.
     */
    public final int action;
    /**
     * Only its target field is read, and it is cast on every click, so the host may be retargeted
     * between clicks.
     */
    public final BackPressCallback host;

    public BodyEditDialogListener(BackPressCallback host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BodyEditActivity bodyEditActivity = (BodyEditActivity) this.host.target;
                bodyEditActivity.loadingDialog.dismiss();
                break;
            case 1:
                BodyEditActivity bodyEditActivity2 = (BodyEditActivity) this.host.target;
                bodyEditActivity2.loadingDialog.dismiss();
                break;
            default:
                BodyEditActivity bodyEditActivity3 = (BodyEditActivity) this.host.target;
                bodyEditActivity3.loadingDialog.dismiss();
                if (bodyEditActivity3.undoDir.exists() && bodyEditActivity3.undoDir.isDirectory()) {
                    File[] files = bodyEditActivity3.undoDir.listFiles();
                    // listFiles returns null when the directory cannot be read, and then no file
                    // is deleted.
                    if (files != null) {
                        for (File file : files) {
                            // Only paths whose delete succeeded go to the media scanner, so a file
                            // that could not be removed is left as it is in the media index.
                            if (file.delete()) {
                                MediaScannerConnection.scanFile(bodyEditActivity3, new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, null);
                            }
                        }
                    }
                }
                bodyEditActivity3.touchHistory.clear();
                // undoBitmaps is static, so clearing it empties the undo bitmaps for every
                // BodyEditActivity instance, not just this one.
                BodyEditActivity.undoBitmaps.clear();
                bodyEditActivity3.undoIndex = 0;
                bodyEditActivity3.undoSteps = 0;

                AdHelper adHelper = bodyEditActivity3.interstitialAd;
                if (adHelper != null) {
                    adHelper.show(bodyEditActivity3);
                    // The content callback is attached only after show, and only when an ad object
                    // exists.
                    bodyEditActivity3.interstitialAd.setContentCallback(new AdCallbackAdapter(bodyEditActivity3, 0));
                }
                // Runs whether or not an ad was shown, so the activity finishes right after show
                // is requested.
                bodyEditActivity3.finish();
                break;
        }
    }
}

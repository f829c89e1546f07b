/*
 * Turns seek-bar movement into live eraser settings. One listener serves every bar and identifies
 * which bar moved by comparing it with the activity's fields. Each match writes a scaled value
 * into the shared EraseView, updates that bar's label, and redraws. The size and offset bars do
 * nothing while eraseHelper is null, but the other four bars assume it exists.
 */
package app.editor;

import android.widget.SeekBar;

import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;

/**
 * Each seek bar maps its progress onto one EraseView setting and shows progress as an
 * integer percentage of max. Every bar's max must be non-zero, or the percentage divides by zero.
 */
public final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Supplies both the seek bars to compare against and the EraseView the values are written to.
     */
    public final EraseImgActivity activity;

    public EraseSeekBarListener(EraseImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        EraseImgActivity erase_img_activity = this.activity;
        // Bars are matched by identity. A bar that matches none of the activity's fields is
        // ignored.
        if (seekBar == erase_img_activity.sizeSeekBar) {
            EraseView eraseOverlayView = erase_img_activity.eraseHelper;
            if (eraseOverlayView != null) {
                // A progress of 25 or below leaves stroke width and brushRadius unchanged while
                // the label still updates. For example, progress 40 gives stroke width 40 and
                // brushRadius 20.
                if (i > 25) {
                    eraseOverlayView.erasePaint.setStrokeWidth((float) i);
                    erase_img_activity.eraseHelper.brushRadius = ((((float) i) * 1.0f) / 2.0f);
                }
                StringBuilder sb = new StringBuilder();
                // Integer division truncates the label. For example, progress 33 with max 200
                // gives 3300 / 200 = 16, shown as "16%".
                sb.append((erase_img_activity.sizeSeekBar.getProgress() * 100) / erase_img_activity.sizeSeekBar.getMax());
                sb.append("%");
                erase_img_activity.sizeText.setText(sb.toString());
                erase_img_activity.eraseHelper.invalidate();
            }
        } else if (seekBar == erase_img_activity.offsetSeekBar) {
            EraseView eraseOverlayView2 = erase_img_activity.eraseHelper;
            if (eraseOverlayView2 != null) {
                // The offset is twice the progress, so progress 30 gives a largeCursorOffset of
                // 60.
                eraseOverlayView2.largeCursorOffset = i * 2;
                StringBuilder sb2 = new StringBuilder();
                sb2.append((erase_img_activity.offsetSeekBar.getProgress() * 100) / erase_img_activity.offsetSeekBar.getMax());
                sb2.append("%");
                erase_img_activity.offsetText.setText(sb2.toString());
                erase_img_activity.eraseHelper.invalidate();
            }
        } else if (seekBar == erase_img_activity.mClearRadiusSeekBar) {
            // The radius never drops below 5: progress 0 gives 5, and progress 20 gives 25.
            erase_img_activity.eraseHelper.cursorRadius = erase_img_activity.mClearRadiusSeekBar.getProgress() + 5;
            StringBuilder sb3 = new StringBuilder();
            sb3.append((erase_img_activity.mClearRadiusSeekBar.getProgress() * 100) / erase_img_activity.mClearRadiusSeekBar.getMax());
            sb3.append("%");
            erase_img_activity.mClearRadiusText.setText(sb3.toString());
            erase_img_activity.eraseHelper.invalidate();
        } else if (seekBar == erase_img_activity.mClearOffsetSeekBar) {
            // Doubles progress like the large-cursor offset, but writes cursorOffset.
            erase_img_activity.eraseHelper.cursorOffset = erase_img_activity.mClearOffsetSeekBar.getProgress() * 2;
            StringBuilder sb4 = new StringBuilder();
            sb4.append((erase_img_activity.mClearOffsetSeekBar.getProgress() * 100) / erase_img_activity.mClearOffsetSeekBar.getMax());
            sb4.append("%");
            erase_img_activity.mClearOffsetText.setText(sb4.toString());
            erase_img_activity.eraseHelper.invalidate();
        } else if (seekBar == erase_img_activity.aClearSeekBar) {
            // This bar writes smallCursorOffset, again at twice the progress.
            erase_img_activity.eraseHelper.smallCursorOffset = erase_img_activity.aClearSeekBar.getProgress() * 2;
            StringBuilder sb5 = new StringBuilder();
            sb5.append((erase_img_activity.aClearSeekBar.getProgress() * 100) / erase_img_activity.aClearSeekBar.getMax());
            sb5.append("%");
            erase_img_activity.aClearText.setText(sb5.toString());
            erase_img_activity.eraseHelper.invalidate();
        } else if (seekBar == erase_img_activity.featherSeekBar) {
            EraseView eraseOverlayView3 = erase_img_activity.eraseHelper;
            float f = (float) i;
            // Feathering is a black shadow with no offset whose blur radius equals the progress. A
            // progress of 0 removes the shadow layer, so edges stay hard.
            eraseOverlayView3.erasePaint.setShadowLayer(f, 0.0f, 0.0f, -16777216);
            eraseOverlayView3.erasePaint.setShadowLayer(f, 0.0f, 0.0f, -16777216);
            eraseOverlayView3.invalidate();
            StringBuilder sb6 = new StringBuilder();
            sb6.append((erase_img_activity.featherSeekBar.getProgress() * 100) / erase_img_activity.featherSeekBar.getMax());
            sb6.append("%");
            erase_img_activity.featherText.setText(sb6.toString());
        }
    }

    /**
     * Empty because every setting is applied live in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Empty, so releasing the bar triggers no extra update.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

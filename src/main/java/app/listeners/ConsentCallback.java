package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.internal.ads.hq0;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Methods.ColorSlider;

import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;

import consent.LoadFailureListener;
import consentsdk.ConsentBundle;

/**
 * Listener whose kind picks the role. Kind 12 (EditorActivity, colour slider) colours the selected
 * text sticker with the picked colour and records its position in the colour list. Kind 19 (a
 * ConsentBundle) is the failure listener of a retried consent info request; it ends the retry.
 * Kind 13 (seek listener of the warp tool, target a BodyTransformTool, the
 * neck, range -45..45): the neck region (BodyEditActivity.selectionRect) is cut out once per drag
 * and warped on a 10-column mesh whose inner columns move sideways, most in the middle rows, so the
 * neck gets slimmer (positive values) or thicker (negative values).
 */
public final class ConsentCallback implements SeekListener, ColorSlider.OnColorSelectedListener, LoadFailureListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorSelected(int position, int color) {
        switch (kind) {
            case 12:
                // No selected text sticker: the pick only moves the slider's mark.
                if (EditorActivity.selectedStickerView != null) {
                    // -1 comes from the hue bar, which has no list position to keep.
                    if (position >= 0) {
                        EditorActivity.selectedStickerView.setColorposition(position);
                    }
                    EditorActivity.selectedStickerView.setColorText(color);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoadFailure(hq0 error) {
        ((ConsentBundle) target).setRetryInProgress(false);
    }

    @Override
    public void onSeekStart() {
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
        BodyTransformTool tool = (BodyTransformTool) target;
        if (tool.isPending) {
            return;
        }
        tool.lastUpdateTime = 0L;
        int left = (int) BodyEditActivity.selectionRect.left;
        int top = (int) BodyEditActivity.selectionRect.top;
        int width = (int) BodyEditActivity.selectionRect.right - left;
        int height = (int) BodyEditActivity.selectionRect.bottom - top;
        tool.maxBottom = Math.max(left, 0);
        tool.anchorBottom = Math.max(top, 0);
        int cropWidth = Math.min(width + Math.min(left, 0), BodyTransformTool.editedBitmap.getWidth() - tool.maxBottom);
        int cropHeight = Math.min(height + Math.min(top, 0), BodyTransformTool.editedBitmap.getHeight() - tool.anchorBottom);
        if (cropWidth <= 0 || cropHeight <= 0) {
            return;
        }
        tool.originalBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, tool.maxBottom, tool.anchorBottom, cropWidth, cropHeight);
        tool.startLeft = 10;
        // At least two rows, so a short neck still has a middle row that moves.
        tool.flipFlags = Math.max(2, Math.min(cropHeight / 10, 30));
        float cellWidth = cropWidth / 10.0f;
        float cellHeight = cropHeight / (float) tool.flipFlags;
        float halfWidth = cropWidth / 2.0f;
        tool.handleId = (tool.flipFlags + 1) * (tool.startLeft + 1) * 2;
        tool.savedMesh = new float[tool.handleId];
        tool.meshVertices = new float[tool.handleId];
        for (int index = 0; index < tool.handleId; index += 2) {
            int column = (index / 2) % (tool.startLeft + 1);
            float x = column * cellWidth;
            float y = (index / 2) / (tool.startLeft + 1) * cellHeight;
            tool.savedMesh[index] = x;
            tool.savedMesh[index + 1] = y;
            if (column != 0 && column != tool.startLeft) {
                tool.meshVertices[index] = (x - halfWidth) * (float) Math.sin(Math.PI * y / cropHeight) * cellWidth / halfWidth;
            }
        }
        tool.isPending = true;
    }

    @Override
    public void onSeekChanged(long progress) {
        BodyTransformTool tool = (BodyTransformTool) target;
        // Shown as a percentage of 45 with the sign flipped: 9 shows "-20", -45 shows "100".
        int percent = (int) ((float) progress / 45 * 100.0f);
        tool.progressLabel.setText(percent > 0 ? "-" + percent : String.valueOf(Math.abs(percent)));
        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0);
            return;
        }
        long delta = tool.lastUpdateTime - progress;
        tool.lastUpdateTime = progress;
        for (int index = 0; index < tool.handleId; index += 2) {
            tool.savedMesh[index] += tool.meshVertices[index] * delta / 50f;
        }
        Bitmap frame = Bitmap.createBitmap(tool.originalBitmap.getWidth(), tool.originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        new Canvas(frame).drawBitmapMesh(tool.originalBitmap, tool.startLeft, tool.flipFlags, tool.savedMesh, 0, null, 0, paint);
        BodyTransformTool.canvas.drawBitmap(frame, tool.maxBottom, tool.anchorBottom, null);
        frame.recycle();
        BodyTransformTool.sourceImageView.invalidate();
    }

    @Override
    public void onSeekStop() {
        BodyTransformTool tool = (BodyTransformTool) target;
        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0);
        }
        BodyEditActivity.undoBitmaps.add(BodyEditActivity.captureDrawing());
    }
}

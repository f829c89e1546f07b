/*
 * Wraps one value tagged by an integer kind and implements many unrelated callback interfaces,
 * with each method casting value to the type it needs, so a method that doesn't match the
 * instance's value throws ClassCastException. The constructors fix the kind: 22 holds an ARGB_8888
 * bitmap used for tensor conversion and cloning, 4 an insets controller, 8 an unmodifiable map
 * copy, 11 a StateHolder, and the int-only constructor an empty deque except for 21. The seek
 * callbacks form a warp path. onSeekStart builds two vertex grids from the selection rectangles,
 * onSeekChanged moves them by the progress change and redraws, and onSeekStop records an undo
 * snapshot. Other methods run Room work-table lookups in batches of 999 keys, purge old events,
 * send a one-way binder request, adjust window insets and route overlay ad events.
 */
package app.adapters;

import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;
import app.viewcompat.InsetsBuilder;
import androidx.core.view.WindowInsetsCompat;
import app.util.Analytics;
import org.tensorflow.lite.support.common.internal.SupportPreconditions;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.zc;
import com.google.android.material.behavior.SwipeDismissBehavior;

import adsclient.AdsSettings;
import apiclient.ApiClient;
import apiclient.OptionsHolder;
import apiclient.RequestData;
import collection.IndexedMap;
import collection.KeyView;
import consent.ConsentManager;
import consent.ConsentProvider;
import consent.PrefsEditorHolder;
import androidx.room.util.CursorUtil;
import eventstore.EventRepository;
import fontprovider.FontEntry;
import gestures.ScaleListener;
import androidx.core.graphics.Insets;
import graphicscompat.StyleReader;
import imaging.ImageSource;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;
import overlay.OverlayController;
import parcels.ParcelCodec;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import persistence.TaskRunner;
import pool.PooledItem;
import remote.RemoteCall;
import state.StateHolder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import tabs.TabListener;
import tasks.TaskSource;
import telemetry.BoundClient;
import telemetry.ServiceStub;
import textutil.CharTable;
import com.google.android.datatransport.runtime.time.Clock;
import viewcompat.InsetsDispatcher;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.IntentHelper;
import viewcompat.LegacyInsetsController;
import viewcompat.ModernInsetsController;
import androidx.work.Data;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;

/**
 * Only clone reads kind; every other method relies on value's runtime type. The empty overrides
 * ignore the events of interfaces this wrapper has no use for.
 */
public class TypedWrapper implements OnApplyWindowInsetsListener, ProfileInstaller.DiagnosticsCallback, StyleReader, TabListener, SeekListener, ScaleListener, CriticalSection, RemoteCall, ConsentProvider, ImageSource {
    /**
     * Set once by the constructor: 4, 8, 11, 20, 22, or whatever was passed to the int
     * constructors.
     */
    public final int kind;
    /**
     * Stays null for kind 20 and for kind 21 from the int-only constructor; methods that cast it
     * then throw NullPointerException.
     */
    public Object value;

    /**
     * Stores both as given, so a Bitmap passed here skips the null and ARGB_8888 checks of the
     * bitmap constructor.
     */
    public TypedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
    /**
     * Accepts only strings starting with data:image whose part before the first comma ends with
     * ;base64, and returns a stream over the decoded bytes after that comma. Example:
     * data:image/png;base64,<payload> splits at the comma, the header passes both checks, and
     * <payload> is decoded with flag 0, Base64.DEFAULT. Each failed check throws
     * IllegalArgumentException with its own message, and a malformed payload makes Base64.decode
     * throw IllegalArgumentException too.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the char code of ','; only the first comma splits header from payload, so any
        // later commas stay in the payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String header = str.substring(0, commaIndex);
        if (!header.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
    }
    /**
     * value must be a ConsentManager whose parent field is also a ConsentManager; each call
     * returns a new PrefsEditorHolder around that parent, not around value.
     */
    @Override
    public final Object provide() {
        ConsentManager manager = (ConsentManager) this.value;
        return new PrefsEditorHolder((ConsentManager) manager.parent);
    }
    @Override
    public final void release() {
    }
    /**
     * value must be a TaskRunner. Deletes every events row whose timestamp_ms is strictly before
     * clock time minus config.maxAgeMs and returns the deleted row count boxed as an Integer.
     */
    @Override
    public final Object execute() {
        TaskRunner runner = (TaskRunner) ((EventRepository) this.value);
        // Example: clock 10,000,000 and maxAgeMs 7,000,000 give cutoff 3,000,000, so a row at
        // 2,999,999 is removed and one at 3,000,000 stays.
        long cutoff = ((Clock) runner.clock).getTime() - runner.config.maxAgeMs;
        SQLiteDatabase database = runner.getDatabase();
        database.beginTransaction();
        try {
            Integer deleted = Integer.valueOf(database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)}));
            // If delete throws, this line is skipped and endTransaction in finally rolls the
            // deletion back.
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
        }
    }
	
	/**
	 * Only kind 22 is copied deeply: the bitmap is duplicated with the same config and mutability,
	 * then wrapped again through the bitmap constructor, which reruns its null and ARGB_8888
	 * checks. Bitmap.copy returns null when it can't allocate, and that surfaces as the
	 * constructor's NullPointerException. Every other kind goes to Object.clone.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		switch (this.kind) {
    case 22:
        Bitmap bitmap = (Bitmap) this.value;
        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), ((Bitmap) this.value).isMutable());
        return new TypedWrapper(bitmapCopy);
    default:
        return super.clone();
    }
	}

    @Override
    public void onTabSelected(int index) {
    }

    /**
     * Reads every pixel as a packed ARGB int, drops alpha and writes red, green and blue in
     * row-major order into a {height, width, 3} array loaded into a new dynamic tensor of the
     * requested type. Ordinal 0 of the tensor's data type takes the float path, ordinal 2 the byte
     * path, and any other ordinal throws IllegalStateException. Both paths copy raw 0 to 255
     * channel levels with no scaling.
     */
    @Override
    public final TensorBuffer toTensorImage(DataType tensorProps) {
        TensorBuffer tensor = TensorBuffer.createDynamic(tensorProps);
        int width = ((Bitmap) this.value).getWidth();
        int height = ((Bitmap) this.value).getHeight();
        // Example: a 4 x 2 bitmap gives pixelCount 8, valueCount 24 and shape {2, 4, 3}.
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        int[] shape = {height, width, 3};
        ((Bitmap) this.value).getPixels(pixels, 0, width, 0, 0, width, height);
        int valueCount = pixelCount * 3;
        int elementType = tensor.getDataType().ordinal();
        if (elementType != 0) {
            if (elementType != 2) {
                throw new IllegalStateException("The type of TensorBuffer, " + tensor.getBuffer() + ", is unsupported.");
            }
            byte[] bytes = new byte[valueCount];
            int out = 0;
            // Each pixel fills three consecutive slots and out advances by 3. Example: pixel
            // 0xFF336699 writes 0x33, 0x66, 0x99 and discards the 0xFF alpha.
            for (int pixelIndex = 0; pixelIndex < pixelCount; pixelIndex++) {
                int green = out + 1;
                int pixel = pixels[pixelIndex];
                // The byte cast keeps the low 8 bits, so levels above 127 are stored as negative
                // byte values with the same bit pattern.
                bytes[out] = (byte) ((pixel >> 16) & 255);
                int blue = green + 1;
                bytes[green] = (byte) ((pixel >> 8) & 255);
                bytes[blue] = (byte) (pixel & 255);
                out = blue + 1;
            }
            // Sized to exactly valueCount bytes so it matches the element count of shape.
            ByteBuffer buffer = ByteBuffer.allocateDirect(valueCount);
            buffer.order(ByteOrder.nativeOrder());
            buffer.put(bytes);
            // For byte tensors the buffer length must equal 1 x h x w x 3. A mismatch throws
            // before the tensor is touched. loadBuffer rewinds the buffer after put so readers
            // start at position 0 and not at its end.
            tensor.loadBuffer(buffer, shape);
        } else {
            // The float path stores the same 0 to 255 levels as floats; no normalization is
            // applied here.
            float[] floats = new float[valueCount];
            int out = 0;
            for (int pixelIndex = 0; pixelIndex < pixelCount; pixelIndex++) {
                int green = out + 1;
                int pixel = pixels[pixelIndex];
                floats[out] = (pixel >> 16) & 255;
                int blue = green + 1;
                floats[green] = (pixel >> 8) & 255;
                floats[blue] = pixel & 255;
                out = blue + 1;
            }
            tensor.loadArray(floats, shape);
        }
        return tensor;
    }

    /**
     * Ends a drag. With no pending mesh the two-sided seek bar goes back to 0, and every stop
     * appends the current drawing from captureDrawing to undoBitmaps. value must be a
     * BodyTransformTool.
     */
    @Override
    public final void onSeekStop() {
        BodyTransformTool tool = (BodyTransformTool) this.value;
        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0d);
        }
        BodyEditActivity.undoBitmaps.add(BodyEditActivity.captureDrawing());
        // The layout is made visible and then hidden in the same call, so it ends GONE.
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * Ignores value; the argument must be a FontEntry, and its weight is returned as the ordinal.
     */
    @Override
    public final int getOrdinal(Object obj) {
        return ((FontEntry) obj).weight;
    }

    /**
     * Valid only when value is the bitmap, as with kind 22.
     */
    @Override
    public final int getHeight() {
        return ((Bitmap) this.value).getHeight();
    }

    @Override
    public final int getWidth() {
        return ((Bitmap) this.value).getWidth();
    }

    @Override
    public final void onScale(float scale) {
    }

    /**
     * Runs on each progress step. It first updates the percent label, then, only while onSeekStart
     * has left a mesh pending, shifts four vertex arrays by the progress change and redraws two
     * warped crops onto the shared canvas. An exception anywhere in that block returns at once and
     * skips the seek-bar reset and layout toggle at the end.
     */
    @Override
    public final void onSeekChanged(long progress) {
    	// Progress is shown as a percent of 75 with the sign flipped, truncated toward zero by the
    	// int cast. Example: 30 gives 30 / 75 x 100 = 40 and the label -40, while -15 gives -20
    	// and the label 20.
    	if (progress < 0) {
			((BodyTransformTool) this.value).progressLabel.setText(String.valueOf(Math.abs((int) ((((float) progress) / 75) * 100.0f))));
		} else if (progress > 0) {
			((BodyTransformTool) this.value).progressLabel
					.setText("-" + ((int) ((((float) progress) / 75) * 100.0f)));
		} else if (progress == 0) {
			((BodyTransformTool) this.value).progressLabel.setText("0");
		}
    	try {
        	BodyTransformTool tool = (BodyTransformTool) this.value;
            // Until onSeekStart sets isPending, only the label changes.
            if (tool.isPending) {
            // The delta is measured against the previous progress, which is then replaced. After
            // onSeekStart resets lastUpdateTime to 0, the first call uses -progress.
            long lastUpdateTime = tool.lastUpdateTime - progress;
            ((BodyTransformTool) this.value).lastUpdateTime = progress;
            // Vertical mode changes only even indices, the x coordinates, and horizontal mode only
            // odd ones, the y coordinates. With neither flag set the meshes stay put but are still
            // redrawn. Each step adds displacement x delta / 50. Example: from 0, progress 25
            // gives delta -25 and moves each vertex by -0.5 of its displacement. A later 40 gives
            // delta -15, so the running total stays -progress / 50 times the displacement.
            if (BodyEditActivity.flagArmVertical) {
                for (int handleId = 0; handleId < ((BodyTransformTool) this.value).handleId; handleId += 2) {
                	((BodyTransformTool) this.value).savedMesh[handleId] = (((BodyTransformTool) this.value).meshVertices[handleId]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).savedMesh[handleId]);
                }
            } else if (BodyEditActivity.flagArmHorizontal) {
                for (int handleId2 = 1; handleId2 < ((BodyTransformTool) this.value).handleId; handleId2 += 2) {
                	((BodyTransformTool) this.value).savedMesh[handleId2] = (((BodyTransformTool) this.value).meshVertices[handleId2]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).savedMesh[handleId2]);
                }
            }
            // A failed draw is skipped; the remaining meshes are still updated.
            try {
                // A new ARGB_8888 bitmap the size of originalBitmap receives the warp. It is drawn
                // onto the shared static canvas at (maxBottom, anchorBottom) and recycled right
                // after, so each call allocates and frees one bitmap per region.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(((BodyTransformTool) this.value).originalBitmap.getWidth(), ((BodyTransformTool) this.value).originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setFilterBitmap(true);
                Canvas canvas2 = new Canvas(bitmapCreateBitmap);
                // The grid is startLeft columns by flipFlags rows, and drawBitmapMesh reads
                // (startLeft + 1) x (flipFlags + 1) x 2 floats from savedMesh, the length
                // onSeekStart gave it. A null colors array leaves the source pixels untinted.
                canvas2.drawBitmapMesh(((BodyTransformTool) this.value).originalBitmap, ((BodyTransformTool) this.value).startLeft, ((BodyTransformTool) this.value).flipFlags, ((BodyTransformTool) this.value).savedMesh, 0, null, 0, paint);
                BodyTransformTool.canvas.drawBitmap(bitmapCreateBitmap, ((BodyTransformTool) this.value).maxBottom, ((BodyTransformTool) this.value).anchorBottom, null);
                bitmapCreateBitmap.recycle();
            } catch (Exception unused) {
            }
            // The second region repeats the step for redoMesh, with meshOriginal as displacement
            // and frameCount as length, then draws previewBitmap at (anchorTop, maxSize).
            if (BodyEditActivity.flagArmVertical) {
                for (int bmpCount = 0; bmpCount < ((BodyTransformTool) this.value).frameCount; bmpCount += 2) {
                    ((BodyTransformTool) this.value).redoMesh[bmpCount] = (((BodyTransformTool) this.value).meshOriginal[bmpCount]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).redoMesh[bmpCount]);
                }
            } else if (BodyEditActivity.flagArmHorizontal) {
                for (int sideIndex = 1; sideIndex < ((BodyTransformTool) this.value).frameCount; sideIndex += 2) {
                    ((BodyTransformTool) this.value).redoMesh[sideIndex] = (((BodyTransformTool) this.value).meshOriginal[sideIndex]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).redoMesh[sideIndex]);
                }
            }
            try {
                Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(((BodyTransformTool) this.value).previewBitmap.getWidth(), ((BodyTransformTool) this.value).previewBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint2 = new Paint();
                paint2.setFilterBitmap(true);
                Canvas canvas3 = new Canvas(bitmapCreateBitmap2);
                canvas3.drawBitmapMesh(((BodyTransformTool) this.value).previewBitmap, ((BodyTransformTool) this.value).startRight, ((BodyTransformTool) this.value).minTop, ((BodyTransformTool) this.value).redoMesh, 0, null, 0, paint2);
                BodyTransformTool.canvas.drawBitmap(bitmapCreateBitmap2, ((BodyTransformTool) this.value).anchorTop, ((BodyTransformTool) this.value).maxSize, null);
                bitmapCreateBitmap2.recycle();
            } catch (Exception unused) {
            }
            // undoMesh and pivotMesh move by the same delta but are not drawn here. undoMesh uses
            // frameCount as its length and pivotMesh uses historyIndex.
            if (BodyEditActivity.flagArmVertical) {
                for (int sideIndexTwo = 0; sideIndexTwo < ((BodyTransformTool) this.value).frameCount; sideIndexTwo += 2) {
                    ((BodyTransformTool) this.value).undoMesh[sideIndexTwo] = (((BodyTransformTool) this.value).meshIndices[sideIndexTwo]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).undoMesh[sideIndexTwo]);
                }
            } else if (BodyEditActivity.flagArmHorizontal) {
                for (int sideIndexThree = 1; sideIndexThree < ((BodyTransformTool) this.value).frameCount; sideIndexThree += 2) {
                    ((BodyTransformTool) this.value).undoMesh[sideIndexThree] = (((BodyTransformTool) this.value).meshIndices[sideIndexThree]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).undoMesh[sideIndexThree]);
                }
            }
            if (BodyEditActivity.flagArmVertical) {
                for (int sideIndexFour = 0; sideIndexFour < ((BodyTransformTool) this.value).historyIndex; sideIndexFour += 2) {
                    ((BodyTransformTool) this.value).pivotMesh[sideIndexFour] = (((BodyTransformTool) this.value).meshTexture[sideIndexFour]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).pivotMesh[sideIndexFour]);
                }
            } else if (BodyEditActivity.flagArmHorizontal) {
                for (int sideIndexFive = 1; sideIndexFive < ((BodyTransformTool) this.value).historyIndex; sideIndexFive += 2) {
                    ((BodyTransformTool) this.value).pivotMesh[sideIndexFive] = (((BodyTransformTool) this.value).meshTexture[sideIndexFive]) * lastUpdateTime / 50f + (((BodyTransformTool) this.value).pivotMesh[sideIndexFive]);
                }
            }
            }
        } catch (Exception unused) {
            return;
        }
        // Reached only when the warp block finished without throwing. It resets the bar to 0 when
        // no mesh is pending and leaves cropLayout GONE.
        try {
            if (!((BodyTransformTool) this.value).isPending) {
                ((BodyTransformTool) this.value).bothSideSeekBar.setProgress(0.0);
            }
            BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
            BodyTransformTool.cropLayout.setVisibility(View.GONE);
        } catch (Exception unused) {
        }
    }

    /**
     * Ignores value and reports the FontEntry's italic flag; any other argument type throws
     * ClassCastException.
     */
    @Override
    public final boolean isEnabled(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public final void onStop() {
    }
    @Override
    public void onIndexChanged(int sideId) {
    }

    /**
     * Returns the held bitmap itself, so changes to a mutable result also change this wrapper's
     * bitmap.
     */
    @Override
    public final Bitmap getBitmap() {
        return (Bitmap) this.value;
    }

    /**
     * Prepares a drag once. If a mesh is already pending it only hides cropLayout. Otherwise it
     * zeroes the progress baseline and copies the image matrix into matrixValues. Then, for
     * selectionRect and for leftRect, it clips the rectangle to editedBitmap, crops that part into
     * originalBitmap or previewBitmap, and builds a 10-column vertex grid plus a displacement per
     * vertex for onSeekChanged to scale. The first rectangle feeds savedMesh and meshVertices, the
     * second redoMesh and meshOriginal.
     */
    @Override
    public final void onSeekStart() {
        int availableWidth2;
        float centerX;
        float centerX2;
        float offsetY2;
        float offsetY;
        BodyTransformTool.cropLayout.setVisibility(View.INVISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
        if (((BodyTransformTool) this.value).isPending) {
            return;
        }
        ((BodyTransformTool) this.value).lastUpdateTime = 0L;
        BodyTransformTool.sourceImageView.getImageMatrix().getValues(((BodyTransformTool) this.value).matrixValues);
        // Rectangle edges are truncated to ints and used directly as pixel offsets into
        // editedBitmap.
        RectF rectF = BodyEditActivity.selectionRect;
        int top = (int) rectF.top;
        int left = (int) rectF.left;
        int right = (int) rectF.right;
        int bottom = (int) rectF.bottom;
        RectF rectF2 = BodyEditActivity.leftRect;
        int top2 = (int) rectF2.top;
        int left2 = (int) rectF2.left;
        int right2 = (int) rectF2.right;
        int bottom2 = (int) rectF2.bottom;
        int width = right - left;
        int height = bottom - top;
        int width2 = right2 - left2;
        int height2 = bottom2 - top2;
        ((BodyTransformTool) this.value).maxBottom = left;
        ((BodyTransformTool) this.value).anchorTop = left2;
        ((BodyTransformTool) this.value).anchorBottom = top;
        ((BodyTransformTool) this.value).maxSize = top2;
        // Halves of the unclipped size define the warp's centre and vertical span, so the bulge
        // stays tied to the full rectangle even after clipping.
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        float halfWidth2 = width2 / 2.0f;
        float halfHeight2 = height2 / 2.0f;
        // A rectangle that starts left of the bitmap loses the overhang: width shrinks by it and
        // the centre moves into crop coordinates. Example: left -20 and width 200 give width 180
        // and centerX -20 + 100 = 80, where the rectangle's middle falls inside the crop.
        if (left < 0) {
            width += left;
            centerX = left + halfWidth;
            ((BodyTransformTool) this.value).maxBottom = 0;
        } else {
            centerX = halfWidth;
        }
        if (left2 < 0) {
            width2 += left2;
            centerX2 = left2 + halfWidth2;
            ((BodyTransformTool) this.value).anchorTop = 0;
        } else {
            centerX2 = halfWidth2;
        }
        // offsetY holds the clipped rows, so the sine phase is still measured from the rectangle's
        // real top. Example: top -30 gives offsetY 30 and reduces height by 30.
        if (top < 0) {
            offsetY = -top;
            height += top;
            availableWidth2 = width2;
            ((BodyTransformTool) this.value).anchorBottom = 0;
        } else {
            availableWidth2 = width2;
            offsetY = 0.0f;
        }
        if (top2 < 0) {
            height2 += top2;
            ((BodyTransformTool) this.value).maxSize = 0;
            offsetY2 = -top2;
        } else {
            offsetY2 = 0.0f;
        }
        // The crop size is limited to what remains of editedBitmap past the origin. A zero or
        // negative size skips that region.
        int cropWidth = Math.min(width, BodyTransformTool.editedBitmap.getWidth() - ((BodyTransformTool) this.value).maxBottom);
        int cropWidth2 = Math.min(availableWidth2, BodyTransformTool.editedBitmap.getWidth() - ((BodyTransformTool) this.value).anchorTop);
        int cropHeight = Math.min(height, BodyTransformTool.editedBitmap.getHeight() - ((BodyTransformTool) this.value).anchorBottom);
        int cropHeight2 = Math.min(height2, BodyTransformTool.editedBitmap.getHeight() - ((BodyTransformTool) this.value).maxSize);
        // A zero or negative width or height skips this region before createBitmap.
        if (cropWidth > 0 && cropHeight > 0) {
            ((BodyTransformTool) this.value).originalBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, ((BodyTransformTool) this.value).maxBottom, ((BodyTransformTool) this.value).anchorBottom, cropWidth, cropHeight);
            ((BodyTransformTool) this.value).startLeft = 10;
            // Ten columns span the crop, so each cell is cropWidth / 10 pixels wide. Example: a
            // crop 200 wide gives 20-pixel cells.
            float cellWidth = cropWidth / 10.0f;
            ((BodyTransformTool) this.value).flipFlags = Math.max(1, Math.min(cropHeight / 10, 30));
            // The row count is cropHeight / 10, at least 1 and capped at 30. Example: cropHeight 250 gives 25
            // rows of 10 px each.
            float cellHeight = (float) cropHeight / ((BodyTransformTool) this.value).flipFlags;
            BodyTransformTool tool = (BodyTransformTool) this.value;
            // The array length is (rows + 1) x (columns + 1) x 2 floats. Example: 25 rows give 26
            // x 11 x 2 = 572.
            tool.handleId = (tool.flipFlags + 1) * (((BodyTransformTool) this.value).startLeft + 1) * 2;
            ((BodyTransformTool) this.value).savedMesh = new float[((BodyTransformTool) this.value).handleId];
            ((BodyTransformTool) this.value).meshVertices = new float[((BodyTransformTool) this.value).handleId];
            // Vertices are laid out row by row. index / 2 is the vertex number, its remainder by
            // 11 is the column and its quotient is the row, so savedMesh starts as an undistorted
            // regular grid.
            for (int index = 0; index < ((BodyTransformTool) this.value).handleId; index += 2) {
                int column = (index / 2) % (((BodyTransformTool) this.value).startLeft + 1);
                float x = column * cellWidth;
                float y = ((index / 2) / (((BodyTransformTool) this.value).startLeft + 1)) * cellHeight;
                ((BodyTransformTool) this.value).savedMesh[index] = x;
                ((BodyTransformTool) this.value).savedMesh[index + 1] = y;
                // Border columns 0 and startLeft keep zero displacement, so the crop's left and
                // right edges stay fixed. Vertical mode shifts x by (x - centerX) x sin(pi (y +
                // offsetY) / height) x cellWidth / halfWidth, which is zero at the rectangle's top
                // and bottom and largest at its middle. Example: halfWidth 100, cellWidth 20, x
                // 180 and centerX 100 at the middle give 80 x 1 x 20 / 100 = 16. Horizontal mode
                // uses (y - halfHeight) and cellHeight / halfHeight instead.
                if (BodyEditActivity.flagArmVertical) {
                    if (column != 0 && column != ((BodyTransformTool) this.value).startLeft) {
                        ((BodyTransformTool) this.value).meshVertices[index] = (x - centerX) * ((float) Math.sin((3.141592653589793d * (y + offsetY)) / (halfHeight * 2.0f)) * cellWidth) / halfWidth;
                    }
                } else if (BodyEditActivity.flagArmHorizontal && column != 0 && column != ((BodyTransformTool) this.value).startLeft) {
                    ((BodyTransformTool) this.value).meshVertices[index + 1] = (y - halfHeight) * ((float) Math.sin((3.141592653589793d * (y + offsetY)) / (halfHeight * 2.0f)) * cellHeight) / halfHeight;
                }
            }
            ((BodyTransformTool) this.value).isPending = true;
        }
        // isPending was already set if the first region was built. When both regions are empty it
        // stays false, so the next onSeekStart tries again.
        if (cropWidth2 <= 0 || cropHeight2 <= 0) {
            return;
        }
        ((BodyTransformTool) this.value).previewBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, ((BodyTransformTool) this.value).anchorTop, ((BodyTransformTool) this.value).maxSize, cropWidth2, cropHeight2);
        ((BodyTransformTool) this.value).startRight = 10;
        // The second region follows the same grid and displacement rules with startRight, minTop
        // and frameCount, using leftRect's clipped centre and offset.
        float cellWidth2 = cropWidth2 / 10.0f;
        ((BodyTransformTool) this.value).minTop = Math.max(1, Math.min(cropHeight2 / 10, 30));
        float cellHeight2 = (float) cropHeight2 / ((BodyTransformTool) this.value).minTop;
        BodyTransformTool tool2 = (BodyTransformTool) this.value;
        tool2.frameCount = (tool2.minTop + 1) * (((BodyTransformTool) this.value).startRight + 1) * 2;
        ((BodyTransformTool) this.value).redoMesh = new float[((BodyTransformTool) this.value).frameCount];
        ((BodyTransformTool) this.value).meshOriginal = new float[((BodyTransformTool) this.value).frameCount];
        for (int index = 0; index < ((BodyTransformTool) this.value).frameCount; index += 2) {
            int column = (index / 2) % (((BodyTransformTool) this.value).startRight + 1);
            float x = column * cellWidth2;
            float y = ((index / 2) / (((BodyTransformTool) this.value).startRight + 1)) * cellHeight2;
            ((BodyTransformTool) this.value).redoMesh[index] = x;
            ((BodyTransformTool) this.value).redoMesh[index + 1] = y;
            if (BodyEditActivity.flagArmVertical) {
                if (column != 0 && column != ((BodyTransformTool) this.value).startRight) {
                    ((BodyTransformTool) this.value).meshOriginal[index] = (x - centerX2) * ((float) Math.sin((3.141592653589793d * (y + offsetY2)) / (halfHeight2 * 2.0f)) * cellWidth2) / halfWidth2;
                }
            } else if (BodyEditActivity.flagArmHorizontal && column != 0 && column != ((BodyTransformTool) this.value).startRight) {
                ((BodyTransformTool) this.value).meshOriginal[index + 1] = (y - halfHeight2) * ((float) Math.sin((3.141592653589793d * (y + offsetY2)) / (halfHeight2 * 2.0f)) * cellHeight2) / halfHeight2;
            }
        }
        ((BodyTransformTool) this.value).isPending = true;
    }

    /**
     * Code and data are dropped; only Analytics.instance.onDiagnostic is called.
     */
    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        Analytics.instance.onDiagnostic();
    }

    /**
     * value must be the ProfileInstallReceiver; the code is logged first and then set as the
     * receiver's result code.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        Analytics.instance.onResult(code, data);
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Builds a parcel holding an interface token and an int marker, 1 followed by the request or 0
     * when it is null. The parcel goes out as transaction 1 with flag 1, IBinder.FLAG_ONEWAY, and
     * no reply parcel, so the call returns without a result. The completion is then finished with
     * null. Any Throwable, including RemoteException, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void sendParcelRequest(OptionsHolder optionsHolder, Object obj) {
        try {
            ApiClient client = (BoundClient) optionsHolder;
            TaskSource completion = (TaskSource) obj;
            zc proxy = (ServiceStub) client.getService();
            Parcelable parcelable = (RequestData) this.value;
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(proxy.c);
            int flags = ParcelCodec.flags;
            if (parcelable == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                parcelable.writeToParcel(parcelObtain, 0);
            }
            // The finally returns the pooled parcel even when transact throws.
            try {
                proxy.b.transact(1, parcelObtain, null, 1);
            } finally {
                parcelObtain.recycle();
            }
            completion.complete(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets the DecorDelegate in value rewrite only the top system-window inset; left, right and
     * bottom pass through unchanged. The result then goes through the platform dispatch for the
     * view, and whatever comes back is returned.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        int newTop = ((DecorDelegate) this.value).adjustTopInset(insets, null);
        // A new insets object is built only when the top changes. Example: top 24 adjusted to 0
        // yields (left, 0, right, bottom).
        if (top != newTop) {
            int left = insets.getSystemWindowInsetLeft();
            int right = insets.getSystemWindowInsetRight();
            int bottom = insets.getSystemWindowInsetBottom();
            ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(insets);
            Insets insetValues = Insets.of(left, newTop, right, bottom);
            ((InsetsBuilder) thumbnailAdapter.target).setSystemWindowInsets(insetValues);
            insets = thumbnailAdapter.getDelegate();
        }
        WeakHashMap weakHashMap = IntentHelper.viewState;
        WindowInsets platformInsets = insets.toWindowInsets();
        // When toWindowInsets gives null, dispatch is skipped and the compat insets are returned
        // as they are.
        if (platformInsets != null) {
            WindowInsets dispatched = InsetsDispatcher.dispatch(view, platformInsets);
            // Rewrapping happens only when dispatch produced different insets, so the unchanged
            // case keeps the same instance.
            if (!dispatched.equals(platformInsets)) {
                insets = WindowInsetsCompat.toWindowInsetsCompat(dispatched, view);
            }
        }
        return insets;
    }

    @Override
    public void onScrolled(int sideCount, float offset) {
    }

    /**
     * Fills each list in progressMap with the progress Data rows stored under its work_spec_id
     * key; an empty map returns without a query. Maps over 999 entries are split into chunks of at
     * most 999 and handled by recursion. Each chunk holds the caller's list objects, so results
     * added through a chunk land in progressMap. Example: 2,500 keys run as 999, 999 and 502.
     */
    public final void queryWorkProgress(IndexedMap progressMap) {
        KeyView keys = (KeyView) progressMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // 999 bounds the ? placeholders in one statement, and a chunk of exactly 999 takes the
        // query branch on recursion.
        if (progressMap.count > 999) {
            IndexedMap chunk = new IndexedMap(999);
            int total = progressMap.count;
            int index = 0;
            int chunkSize = 0;
            while (true) {
                // After the loop a partial final chunk still gets its query; chunkSize 0 means the
                // last full chunk already ran.
                if (index >= total) {
                    if (chunkSize > 0) {
                        queryWorkProgress(chunk);
                        return;
                    }
                    return;
                }
                chunk.put((String) progressMap.keyAt(index), (ArrayList) progressMap.valueAt(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    queryWorkProgress(chunk);
                    chunk = new IndexedMap(999);
                    chunkSize = 0;
                }
            }
        } else {
            // One placeholder is appended per key, and keys are bound from argument 1 in key-set
            // order. A null key is bound as SQL NULL, which an IN list never matches.
            StringBuilder sql = new StringBuilder("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (");
            int size = keys.size();
            StringUtil.appendPlaceholders(sql, size);
            sql.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), 0 + size);
            int argIndex = 1;
            for (String id : (Iterable<String>) keys) {
                if (id == null) {
                    query.bindNull(argIndex);
                } else {
                    query.bindString(argIndex, id);
                }
                argIndex++;
            }
            Cursor cursor = com.bumptech.glide.c_2.o((RoomDatabase) this.value, query, false);
            try {
                int idColumn = CursorUtil.getColumnIndex(cursor, "work_spec_id");
                // Without a work_spec_id column nothing can be matched, so the lists stay
                // untouched; finally still closes the cursor.
                if (idColumn == -1) {
                    return;
                }
                // Rows with a null id or an id missing from the map are skipped. Column 0 is the
                // progress blob, turned back into Data and appended, so a spec with several rows
                // gets several entries.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idColumn)) {
                        ArrayList<Data> arrayList = (ArrayList) progressMap.getOrDefault(cursor.getString(idColumn), null);
                        if (arrayList != null) {
                            arrayList.add(Data.fromByteArray(cursor.getBlob(0)));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Uses the same batching, binding and matching as queryWorkProgress, but reads WorkTag and
     * appends each tag string to the list under its work_spec_id.
     */
    public final void queryWorkTags(IndexedMap tagMap) {
        KeyView keys = (KeyView) tagMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (tagMap.count > 999) {
            IndexedMap chunk = new IndexedMap(999);
            int total = tagMap.count;
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= total) {
                    if (chunkSize > 0) {
                        queryWorkTags(chunk);
                        return;
                    }
                    return;
                }
                chunk.put((String) tagMap.keyAt(index), (ArrayList) tagMap.valueAt(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    queryWorkTags(chunk);
                    chunk = new IndexedMap(999);
                    chunkSize = 0;
                }
            }
        } else {
            StringBuilder sql = new StringBuilder("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (");
            int size = keys.size();
            StringUtil.appendPlaceholders(sql, size);
            sql.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), 0 + size);
            int argIndex = 1;
            for (String id : (Iterable<String>) keys) {
                if (id == null) {
                    query.bindNull(argIndex);
                } else {
                    query.bindString(argIndex, id);
                }
                argIndex++;
            }
            Cursor cursor = com.bumptech.glide.c_2.o((RoomDatabase) this.value, query, false);
            try {
                int idColumn = CursorUtil.getColumnIndex(cursor, "work_spec_id");
                if (idColumn == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idColumn)) {
                        // Each matching row adds one tag in cursor order; duplicates are kept.
                        ArrayList<String> arrayList = (ArrayList) tagMap.getOrDefault(cursor.getString(idColumn), null);
                        if (arrayList != null) {
                            arrayList.add(cursor.getString(0));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * value must be a Queue. source and target are cleared first so an idle pooled item holds no
     * references, and synchronized makes offers from several threads on one instance run one at a
     * time.
     */
    public final synchronized void recycleItem(PooledItem recyclable) {
        recyclable.source = null;
        recyclable.target = null;
        ((Queue) this.value).offer(recyclable);
    }

    /**
     * value must be the OverlayController; a null one throws at once. A non-empty token from the
     * event becomes the session token only while the settings flag checked here is false. The code
     * then picks one overlay event to send. 8157 instead clears the session token, the listener
     * and the active state, and any unlisted code does nothing further.
     */
    public final void onAdEvent(bz0 adIntentEvent) {
        OverlayController controller = (OverlayController) this.value;
        Objects.requireNonNull(controller);
        String token = adIntentEvent.b;
        if (!TextUtils.isEmpty(token)) {
            hh flag = lh.V9;
            AdsSettings settings = AdsSettings.INSTANCE;
            if (!((Boolean) settings.flags.get(flag)).booleanValue()) {
                controller.sessionToken = token;
            }
        }
        int code = adIntentEvent.a;
        switch (code) {
            case 8152:
                // Each send gets a new empty parameter map.
                controller.sendEvent("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                controller.sendEvent("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                controller.sendEvent("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                controller.sessionToken = null;
                controller.listener = null;
                controller.active = false;
                break;
            // The three failure codes share one event and pass the code as the error string, so
            // 8160 becomes error "8160".
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(code));
                controller.sendEvent("onLMDOverlayFailedToOpen", params);
                break;
        }
    }

    /**
     * Kind 8: value is an unmodifiable copy of the source's map, so later changes to that map
     * don't show through, and writes through value throw UnsupportedOperationException.
     */
    public TypedWrapper(androidx.lifecycle.d0_2 source) {
        this.kind = 8;
        this.value = Collections.unmodifiableMap(new HashMap(source.a));
    }
    /**
     * Kind 11: the new StateHolder receives this wrapper while its constructor is still running.
     */
    public TypedWrapper() {
        this.kind = 11;
        this.value = new StateHolder(this);
    }

    /**
     * Kind 22: a null bitmap throws NullPointerException and a non-ARGB_8888 one throws
     * IllegalArgumentException from checkArgument, so toTensorImage always reads four 8-bit
     * channels.
     */
    public TypedWrapper(Bitmap bitmap) {
        this.kind = 22;
        if (bitmap == null) {
            throw new NullPointerException("Cannot load null bitmap.");
        }
        SupportPreconditions.checkArgument(bitmap.getConfig().equals(Bitmap.Config.ARGB_8888), "Only supports loading ARGB_8888 bitmaps.");
        this.value = bitmap;
    }

    /**
     * Kind 4: API 30 and above get ModernInsetsController and earlier versions
     * LegacyInsetsController, both built from the view.
     */
    public TypedWrapper(View view) {
        this.kind = 4;
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = new ModernInsetsController(view);
        } else {
            this.value = new LegacyInsetsController(view);
        }
    }

    /**
     * Also kind 4, but built straight from a platform controller, with no API-level check.
     */
    public TypedWrapper(WindowInsetsController windowInsetsController) {
        this.kind = 4;
        this.value = new ModernInsetsController(windowInsetsController);
    }

    /**
     * Any kind but 21 gets an empty ArrayDeque, which recycleItem can use as its queue; kind 21
     * leaves value null.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        if (kind != 21) {
            char[] chars = CharTable.CHARS;
            this.value = new ArrayDeque(0);
        }
    }

    /**
     * Kind 20 leaves value null and only configures the behavior. getClass throws
     * NullPointerException for a null argument before any setter runs. The alpha distances 0.1 and
     * 0.6 are clamped to 0 to 1 and pass unchanged, and the swipe direction is set to 0.
     */
    public TypedWrapper(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 20;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    // Rethrows a checked exception from the binder call without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}

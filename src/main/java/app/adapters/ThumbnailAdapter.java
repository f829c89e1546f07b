/*
 * Wraps one untyped target object and implements many callback, factory and encoder interfaces,
 * with most methods casting target to the one type they need. The work covers font matching and
 * Typeface creation, zip entry extraction with path containment checks, Glide stream encoding and
 * transcoding, rescheduling stored transport contexts, body-edit seek and sticker handlers, and
 * building window insets. The constructor decides what target holds, so a method only works on an
 * instance built for its type; for example, onSeekChanged on an instance wrapping Resources throws
 * ClassCastException. The seek handlers share BodyTransformTool state and expect this order:
 * onSeekStart builds a mesh and sets isPending, onSeekChanged warps while isPending is set, and
 * onSeekStop records an undo snapshot.
 */
package app.adapters;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.ads.AdHost;
import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;
import app.connection.ConnectionListener;
import app.consent.ConsentMainThread;
import app.consent.ExecutorClient;
import app.consent.ThreadExecutor;
import app.consent.TypeSource;
import app.dispatch.TaggedHolder;
import net.lingala.zip4j.util.InternalZipConstants;
import archive.DecryptException;
import net.lingala.zip4j.progress.ProgressMonitor;
import app.format.records.ConfigState;
import app.format.records.ParserState;
import gestures.ScaleListener;
import app.keys.DigestHolder;
import app.loaders.DataLoader;
import app.loaders.DataLoaderFactory;
import loaders.TypePool;
import app.loaders.WrappedDataLoader;
import com.google.gson.internal.ObjectConstructor;
import app.serialization.CallAdapterSource;
import app.serialization.CallInfo;
import serialization.CallFuture;
import serialization.CompletionCallback;
import app.storage.TaskRunner;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import graphicscompat.StyleReader;
import app.upload.UploadScheduler;
import app.util.AppUtils;
import net.lingala.zip4j.util.Zip4jUtil;
import app.viewcompat.InsetsBuilder;
import app.viewcompat.InsetsBuilderBase;
import app.viewcompat.InsetsBuilderQ;
import app.viewcompat.InsetsBuilderR;
import androidx.core.view.WindowInsetsCompat;
import app.viewcompat.IntentHelper;
import app.wrap.WrappedObject;
import sticker.StickerCallback;
import sticker.StickerView;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.w1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.internal.ads.h50;
import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.j41;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One adapter class serves many interfaces; which methods are usable depends on the object passed
 * to the constructor.
 */
public class ThumbnailAdapter implements w1_2, q_2, CriticalSection, DataLoaderFactory, Encoder, ResourceTranscoder,
        StickerCallback, SeekListener, ScaleListener, FactoryPools.Factory, t8_2, j41, ConnectionListener, TypeSource,
        AccessibilityViewCommand, ObjectConstructor, CallAdapterSource {
    /**
     * Public and untyped. Each method casts it on every use, so replacing it with a different type
     * breaks later calls with ClassCastException.
     */
    public Object target;

    public ThumbnailAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Picks the option closest to a style request: bit 0 of inputValue chooses weight 700 over
     * 400, and bit 1 asks for italic. Score is italic mismatch plus twice the weight gap, so
     * weight counts far more than italic. With inputValue 3 (700 italic), a 700 upright option
     * scores 1 and a 600 italic one scores 200, so the upright one wins. The strict comparison
     * keeps the first option on ties, and an empty array gives null.
     */
    public static Object selectBestMatch(Object[] options, int inputValue, StyleReader converter) {
        int weightTarget = (inputValue & 1) == 0 ? 400 : 700;
        boolean italicTarget = (inputValue & 2) != 0;
        Object bestOption = null;
        int bestScore = Integer.MAX_VALUE;

        for (Object option : options) {
            int weightDelta = Math.abs(converter.getOrdinal(option) - weightTarget);
            int italicDelta = converter.isEnabled(option) == italicTarget ? 0 : 1;
            int score = italicDelta + weightDelta * 2;
            if (bestOption == null || bestScore > score) {
                bestOption = option;
                bestScore = score;
            }
        }

        return bestOption;
    }

    /**
     * Creates the parent directories for a file entry before its data is written, after confirming
     * the entry path stays inside destPath.
     */
    public static void ensureOutputDirectory(ParserState fileHeader, String destPath)
            throws DecryptException {
        // A null or empty destination is rejected outright.
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(destPath)) {
            throw new DecryptException(
                    "Cannot check output directory structure...one of the parameters was null");
        }

        String fileName = fileHeader.label;
        if (Zip4jUtil.isStringNotNullAndNotEmpty(null)) {
            fileName = null;
        }

        // An entry with an empty label has nothing to place, so it returns without error.
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(fileName)) {
            return;
        }

        // Plain concatenation, so destPath must already end with a separator; extractFiles
        // supplies it that way.
        String fullOutputPath = destPath + fileName;
        // The containment check runs before any directory is created, so a rejected entry leaves
        // nothing on disk.
        requireInsideDestination(destPath, fullOutputPath);

        try {
            // getParent returns null for a path with no parent, and new File(null) then throws
            // NullPointerException; the catch below wraps that as a DecryptException.
            String outputDirName = new File(fullOutputPath).getParent();
            File outputDirectory = new File(outputDirName);
            if (!outputDirectory.exists()) {
                outputDirectory.mkdirs();
            }
        } catch (Exception e) {
            throw new DecryptException(e);
        }
    }

    /**
     * Rejects output paths whose canonical form leaves the destination. Canonicalising resolves
     * ".." and symbolic links: with destPath /data/out, entry "../x" resolves to /data/x and
     * throws. The destination itself is accepted.
     */
    private static void requireInsideDestination(String destPath, String outputPath)
            throws DecryptException {
        try {
            String base = new File(destPath).getCanonicalPath();
            String resolved = new File(outputPath).getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/out2 from passing the prefix
            // test for /data/out.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!resolved.equals(base) && !resolved.startsWith(prefix)) {
                throw new DecryptException("Entry is outside of the target directory: " + outputPath);
            }
        } catch (IOException e) {
            throw new DecryptException(e);
        }
    }

    /**
     * Same matching as selectBestMatch, with a TaggedHolder serving as the StyleReader that
     * supplies weight and italic for each FontInfo.
     */
    public FontsContractCompat.FontInfo selectFontFile(int requestedWeight, FontsContractCompat.FontInfo[] options) {
        return (FontsContractCompat.FontInfo) selectBestMatch(options, requestedWeight, new TaggedHolder(4, this));
    }

    /**
     * Target must be a resettable InputStream. The finally block resets it even when getType
     * throws, so the next reader starts from the stream's mark and not where header parsing
     * stopped.
     */
    public final ImageHeaderParser.ImageType getImageType(ImageHeaderParser imageHeaderParser)
            throws IOException {
        try {
            return imageHeaderParser.getType((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    /**
     * Target must be the ConfigState zip model. Entries are handled in list order, and the first
     * failure ends the progress monitor with that exception and stops the loop, so later entries
     * are not extracted.
     */
    public final void extractFiles(ArrayList fileHeaders, ProgressMonitor progress, String outPath)
            throws DecryptException {
        for (int i = 0; i < fileHeaders.size(); i++) {
            ParserState fileHeader = (ParserState) fileHeaders.get(i);
            // This throw comes before the try, so the progress monitor is not ended for a null
            // header.
            if (fileHeader == null) {
                throw new DecryptException("fileHeader is null");
            }
            try {
                String separator = InternalZipConstants.FILE_SEPARATOR;
                // Appends a separator only when it is missing, so each entry path is built as
                // destPath plus label.
                String destPath = outPath.endsWith(separator) ? outPath : outPath + separator;
                // Directory entries only need the folder created; an empty label skips the entry
                // without failing the extraction.
                if (fileHeader.isDirectory) {
                    try {
                        String fileName = fileHeader.label;
                        if (!Zip4jUtil.isStringNotNullAndNotEmpty(fileName)) {
                            continue;
                        }
                        // Checked before mkdirs, so a label escaping the destination creates
                        // nothing.
                        requireInsideDestination(destPath, destPath + fileName);
                        File directory = new File(destPath + fileName);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                    } catch (Exception e) {
                        progress.endProgressMonitor(e);
                        throw new DecryptException(e);
                    }
                } else {
                    // For file entries the parent folders are prepared and checked first, then the
                    // entry goes to the per-entry task built from the model and header.
                    ensureOutputDirectory(fileHeader, destPath);
                    androidx.appcompat.widget.s_2 unzipTask =
                            new androidx.appcompat.widget.s_2((ConfigState) this.target, fileHeader);
                    try {
                        unzipTask.v(progress, destPath);
                    } catch (Exception e) {
                        progress.endProgressMonitor(e);
                        throw new DecryptException(e);
                    }
                }
            } catch (DecryptException e) {
                progress.endProgressMonitor(e);
                throw e;
            } catch (Exception e) {
                progress.endProgressMonitor(e);
                throw new DecryptException(e);
            }
        }
    }

    /**
     * Target must be an AdHost. Requests a "BANNER" ad with the host's context and returns the
     * view of the result's delegate.
     */
    @Override
    public final WrappedObject a_7() {
        AdHost adHost = (AdHost) this.target;
        return (WrappedObject) adHost.requestAd(adHost.context, null, "BANNER", null, null).delegate.getView();
    }

    @Override
    public final void b() {
    }

    /**
     * Target must be an UploadScheduler. Inside one transaction it reads each transport context
     * that has at least one row in events; the join on context_id drops contexts with no events.
     * DISTINCT keeps one row per context.
     */
    @Override
    public final Object execute() {
        UploadScheduler uploadScheduler = (UploadScheduler) this.target;
        SQLiteDatabase database = ((TaskRunner) uploadScheduler.store).getDatabase();
        database.beginTransaction();
        List list;
        try {
            list = (List) TaskRunner.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), h50.g);
            // Without this mark the endTransaction in finally would roll the transaction back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling runs after the transaction has ended, so the database is not held while work
        // is queued. The call passes 1 and false for every context.
        for (TransportContext record : (List<TransportContext>) list) {
            ((WorkScheduler) uploadScheduler.scheduler).schedule(record, 1, false);
        }
        // CriticalSection requires a result, and nothing is needed here.
        return null;
    }

    /**
     * Detaches the sticker view and clears activeSticker, so the next onStickerSelected has no
     * previous sticker to hide.
     */
    @Override
    public final void onStickerDismissed(StickerView stickerView) {
        BodyEditActivity.viewBinding.toolPanel.removeView(stickerView);
        BodyEditActivity.activeSticker = null;
        BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.GONE);
    }

    /**
     * Swipe-to-dismiss accessibility action. Returning false when the behavior refuses the view
     * reports the action as not handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Alpha 0 hides it.
        boolean shouldDismiss = ((SwipeDismissBehavior<?>) this.target).canSwipeDismissView(view);
        if (!shouldDismiss) {
            return false;
        }
        WeakHashMap weakHashMap = IntentHelper.tagMap;
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Runs when a seek gesture ends. If no mesh was prepared, the slider snaps back to 0. A
     * snapshot of the current drawing is appended to undoBitmaps on every stop, even when nothing
     * was warped. This method does not clear isPending.
     */
    @Override
    public final void onSeekStop() {
        BodyTransformTool bodyTransformTool = (BodyTransformTool) this.target;
        if (!bodyTransformTool.isPending) {
            bodyTransformTool.bothSideSeekBar.setProgress(0.0d);
        }
        BodyEditActivity.undoBitmaps.add(BodyEditActivity.captureDrawing());
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * A null resource passes through as null; otherwise the bitmap resource is wrapped so a
     * BitmapDrawable is built from it lazily with the target Resources.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        return resource == null ? null : LazyBitmapDrawableResource.obtain((Resources) this.target, resource);
    }

    @Override
    public final void onScale(float scaleValue) {
    }

    /**
     * Target must be a BodyTransformTool. The label shows progress scaled so 75 reads as 100, with
     * the sign flipped: -30 gives -40 and shows "40", while 30 shows "-40".
     */
    @Override
    public final void onSeekChanged(long progress) {
        if (progress < 0) {
            ((BodyTransformTool) this.target).progressLabel.setText(String.valueOf(
                    Math.abs((int) (((float) progress / 75) * 100.0f))));
        } else if (progress > 0) {
            ((BodyTransformTool) this.target).progressLabel.setText("-" +
                    ((int) (((float) progress / 75) * 100.0f)));
        } else if (progress == 0) {
            ((BodyTransformTool) this.target).progressLabel.setText("0");
        }

        BodyTransformTool bodyTransformTool;
        // Warping only happens once onSeekStart has filled the mesh arrays. lastUpdateTime holds the
        // previous progress, so timeDelta is the change since the last call.
        if (((BodyTransformTool) this.target).isPending) {
            BodyTransformTool bodyTransformTool2 = (BodyTransformTool) this.target;
            // Stores this call's progress for the next one. On the first call after onSeekStart,
            // lastProgress is 0, so a move to 10 gives timeDelta -10.
            long lastProgress = bodyTransformTool2.lastUpdateTime;
            bodyTransformTool2.lastUpdateTime = progress;
            long timeDelta = lastProgress - progress;
            // Move the y coordinate of every mesh vertex by the progress change.
            for (int i = 1; i < ((BodyTransformTool) this.target).handleId; i += 2) {
                bodyTransformTool = (BodyTransformTool) this.target;
                float[] fArr = bodyTransformTool.savedMesh;
                fArr[i] = bodyTransformTool.meshVertices[i] * timeDelta / 50.0f + fArr[i];
            }
            // A fresh bitmap the size of the cropped region; the warp is drawn from the untouched
            // originalBitmap each time, so only savedMesh carries earlier moves.
            Bitmap createBitmap = Bitmap.createBitmap(
                    ((BodyTransformTool) this.target).originalBitmap.getWidth(),
                    ((BodyTransformTool) this.target).originalBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            Canvas bitmapCanvas = new Canvas(createBitmap);
            bodyTransformTool = (BodyTransformTool) this.target;
            // Mesh width and height are startLeft columns and flipFlags rows, so savedMesh must
            // hold (columns+1)*(rows+1) x,y pairs, which is how onSeekStart sizes it.
            bitmapCanvas.drawBitmapMesh(bodyTransformTool.originalBitmap, bodyTransformTool.startLeft,
                    bodyTransformTool.flipFlags, bodyTransformTool.savedMesh,
                    0, null, 0, paint);
            Canvas canvas3 = BodyTransformTool.canvas;
            BodyTransformTool bodyTransformTool3 = (BodyTransformTool) this.target;
            // Pastes the warped crop back onto the shared canvas at the crop origin recorded in
            // onSeekStart.
            canvas3.drawBitmap(createBitmap, bodyTransformTool3.maxBottom,
                    bodyTransformTool3.anchorBottom, null);
            // The pixels are already drawn onto the canvas's bitmap, so the temporary can be freed
            // at once.
            createBitmap.recycle();
        }

        // With no prepared mesh the slider is held at 0.
        BodyTransformTool bodyTransformTool4 = (BodyTransformTool) this.target;
        if (!bodyTransformTool4.isPending) {
            bodyTransformTool4.bothSideSeekBar.setProgress(0.0d);
        }
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the input stream into outputFile through a 64 KiB buffer borrowed from the target
     * ArrayPool. It returns true only if the copy and close both succeed. An IOException is logged
     * at debug level when loggable, and false is returned. The input stream is left open.
     */
    @Override
    public final boolean encode(Object data, File outputFile, Options options) {
        InputStream inputStream = (InputStream) data;
        byte[] tempBuffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        boolean wroteSuccessfully = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(outputFile);
            int read;
            while ((read = inputStream.read(tempBuffer)) != -1) {
                outputStream.write(tempBuffer, 0, read);
            }
            outputStream.close();
            wroteSuccessfully = true;
        } catch (IOException exception) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
            }
        } finally {
            // Closes again on every path, including after a failed write; a second close of a
            // FileOutputStream has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(tempBuffer);
        }
        return wroteSuccessfully;
    }

    @Override
    public final void onStop() {
    }

    /**
     * Target must be an InsetsBuilder, chosen by SDK level in the int 3 or WindowInsetsCompat
     * constructors.
     */
    public final WindowInsetsCompat getDelegate() {
        return ((InsetsBuilder) this.target).build();
    }

    /**
     * Each call gives a new DigestHolder with its own SHA-256 MessageDigest. Java platforms must
     * provide SHA-256, so the wrapping RuntimeException is not expected.
     */
    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prepares the warp mesh for the selected area. If a mesh is already pending it returns at
     * once, so repeated gestures keep warping the same crop with the offsets already built up.
     */
    @Override
    public final void onSeekStart() {
        BodyTransformTool.cropLayout.setVisibility(View.INVISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
        BodyTransformTool bodyTransformTool =
                (BodyTransformTool) this.target;
        if (bodyTransformTool.isPending) {
            return;
        }
        // Reset so the first onSeekChanged measures its change from 0.
        bodyTransformTool.lastUpdateTime = 0L;
        BodyTransformTool.sourceImageView.getImageMatrix().getValues(((BodyTransformTool) this.target).matrixValues);
        // Selection bounds are truncated to whole pixels.
        int top = (int) BodyEditActivity.selectionRect.top;
        int left = (int) BodyEditActivity.selectionRect.left;
        int right = (int) BodyEditActivity.selectionRect.right;
        int bottom = (int) BodyEditActivity.selectionRect.bottom;
        int width = right - left;
        int height = bottom - top;
        BodyTransformTool bodyTransformTool1 =
                (BodyTransformTool) this.target;
        // Crop origin before clipping; onSeekChanged draws back at this point.
        bodyTransformTool1.maxBottom = left;
        bodyTransformTool1.anchorBottom = top;
        // Half the unclipped height, so the sine profile below is centred on the full selection.
        float f = height / 2.0f;
        float f2 = 0.0f;
        // A selection hanging off the left edge loses the overhang: left -20 with width 100
        // becomes width 80 at x 0.
        if (left < 0) {
            width += left;
            bodyTransformTool1.maxBottom = 0;
        }
        // f2 keeps the negative top, which shifts the sine phase so the clipped part is left out.
        if (top < 0) {
            f2 = top;
            height += top;
            bodyTransformTool1.anchorBottom = 0;
        }
        // Clamps the crop to what fits inside editedBitmap from the origin.
        int min = Math.min(width,
                BodyTransformTool.editedBitmap.getWidth() -
                        ((BodyTransformTool) this.target).maxBottom);
        int min2 = Math.min(height,
                BodyTransformTool.editedBitmap.getHeight() -
                        ((BodyTransformTool) this.target).anchorBottom);
        // An empty or fully off-image selection leaves isPending false, so later seek events only
        // update the label.
        if (min <= 0 || min2 <= 0) {
            return;
        }
        ((BodyTransformTool) this.target).originalBitmap =
                Bitmap.createBitmap(BodyTransformTool.editedBitmap,
                        ((BodyTransformTool) this.target).maxBottom,
                        ((BodyTransformTool) this.target).anchorBottom,
                        min, min2);
        ((BodyTransformTool) this.target).startLeft = 10;
        // Ten columns; f3 is the column spacing.
        float f3 = (float) min / 10;
        ((BodyTransformTool) this.target).flipFlags = Math.max(1, Math.min(
                min2 / 10, 30));
        BodyTransformTool bodyTransformTool2 =
                (BodyTransformTool) this.target;
        // Rows are one per 10 pixels of height, kept between 1 and 30; f4 is the row spacing. A
        // 200x150 crop gives 15 rows, f3 20 and f4 10.
        float f4 = (float) min2 / bodyTransformTool2.flipFlags;
        // Two floats (x, y) per vertex of a (rows+1) by (columns+1) grid: 16*11*2 = 352 for the
        // 200x150 example.
        bodyTransformTool2.handleId = (bodyTransformTool2.flipFlags + 1) *
                ((bodyTransformTool2.startLeft + 1) * 2);
        bodyTransformTool2.savedMesh = new float[bodyTransformTool2.handleId];
        bodyTransformTool2.meshVertices = new float[bodyTransformTool2.handleId];
        // Lay out the mesh grid; inner columns get a sine-shaped vertical offset.
        int i2 = 0;
        while (true) {
            BodyTransformTool bodyTransformTool3 = (BodyTransformTool) this.target;
            if (i2 < bodyTransformTool3.handleId) {
                // i3 is the vertex number; its column is i3 mod 11 and its row is i3/11 (integer
                // division), scaled by f4.
                int i3 = i2 / 2;
                int i4 = bodyTransformTool3.startLeft;
                int column = i3 % (i4 + 1);
                float rowY = i3 / (i4 + 1) * f4;
                float[] savedMesh = bodyTransformTool3.savedMesh;
                savedMesh[i2] = column * f3;
                int i6 = i2 + 1;
                savedMesh[i6] = rowY;
                // Columns 0 and 10 keep a zero offset, so the left and right edges of the crop
                // never move.
                if (column != 0 && column != i4) {
                    // Offset is (rowY-f)/f, from -1 at the top to 1 at the bottom, times a sine of
                    // rowY times f4. With f 75, f2 0, f4 10 and rowY 30: -0.6 * sin(0.2π) * 10 ≈
                    // -3.5.
                    bodyTransformTool3.meshVertices[i6] = (rowY - f) * ((float) Math.sin((rowY - f2) * Math.PI / (f * 2.0f)) * f4) / f;
                }
                i2 += 2;
            } else {
                // Set only once the whole mesh exists, which is what allows onSeekChanged to warp.
                bodyTransformTool3.isPending = true;
                return;
            }
        }
    }

    /**
     * Forwards to the wrapped ConnectionListener.
     */
    @Override
    public final void onConnected() {
        ((ConnectionListener) this.target).onConnected();
    }

    /**
     * Forwards the suspension cause unchanged.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        ((ConnectionListener) this.target).onConnectionSuspended(i);
    }

    @Override
    public final Type getType() {
        return (Type) this.target;
    }

    /**
     * Returns the CallFuture straight away; it is tied to the call through the CompletionCallback
     * enqueued on callInfo.
     */
    @Override
    public final Object await(CallInfo callInfo) {
        CallFuture pendingCall = new CallFuture(callInfo);
        callInfo.enqueue(new CompletionCallback(this, 0, pendingCall));
        return pendingCall;
    }

    @Override
    public final void r(v8_2 payload) {
        ((hv) this.target).c(payload);
    }

    /**
     * Target must be the BodyEditActivity. Makes stickerView the active sticker and switches the
     * panels to sticker editing. All body-part modes are turned off and their icons reset to
     * unpressed.
     */
    @Override
    public final void onStickerSelected(StickerView stickerView) {
        // With no previous sticker, activeSticker is null; the resulting exception is swallowed so
        // selection still goes ahead.
        try {
            BodyEditActivity.activeSticker.hideControls();
        } catch (Exception ignored) {
        }

        BodyEditActivity.activeSticker = stickerView;
        stickerView.showControls();
        BodyEditActivity.activeSticker.bringToFront();
        BodyEditActivity.viewBinding.filterPanel.setVisibility(View.GONE);
        BodyEditActivity.viewBinding.stylePanel.setVisibility(View.GONE);
        BodyEditActivity.viewBinding.bottomPanel.setVisibility(View.VISIBLE);
        BodyEditActivity.viewBinding.sidePanel.setVisibility(View.GONE);
        BodyEditActivity.modeUpperArm = false;
        BodyEditActivity.modeNeck = false;
        BodyEditActivity.modeAbsStatic = false;
        BodyEditActivity.modeLeg = false;
        BodyEditActivity.modeForearm = false;
        BodyEditActivity.enableBodyPartButtons();
        BodyEditActivity.viewBinding.footer.setVisibility(View.GONE);
        BodyEditActivity.viewBinding.pauseIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.biceps_unpress));
        BodyEditActivity.viewBinding.brushIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.forearm_unpress));
        BodyEditActivity.viewBinding.fillIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.neck_unpress));
        BodyEditActivity.viewBinding.hideIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.shoulder_unpress));
        BodyEditActivity.viewBinding.eraserIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.legs_unpress));
        BodyEditActivity.viewBinding.zoomOutIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.chest_unpress));
        BodyEditActivity.viewBinding.logoImage.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.abs_unpress));

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) BodyEditActivity.viewBinding.bottomPanel.getLayoutParams();
        // Bottom margin of 80 dp in pixels: densityDpi/160*80, so 480 dpi gives 240 px.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                (int) (((((BodyEditActivity) this.target).getResources()
                        .getDisplayMetrics().densityDpi / 160.0f) * 80.0f)));
        BodyEditActivity.viewBinding.bottomPanel.setLayoutParams(layoutParams);
        // The sticker's tag sets the mode: "sticker" turns on chest mode, "abs" turns on abs mode,
        // and any other tag leaves both flags as they were.
        BodyEditActivity.fileName = (String) BodyEditActivity.activeSticker.getTag();

        if (BodyEditActivity.fileName.equals("sticker")) {
            BodyEditActivity activity = (BodyEditActivity) this.target;
            activity.modeChest = true;
            activity.modeAbs = false;
            BodyEditActivity.viewBinding.stylePanel.setVisibility(View.GONE);
            BodyEditActivity.viewBinding.zoomOutIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.chest_press));
            BodyEditActivity.viewBinding.logoImage.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.abs_unpress));
            ((BodyEditActivity) this.target).setupDetector();
        } else if (BodyEditActivity.fileName.equals("abs")) {
            BodyEditActivity activity = (BodyEditActivity) this.target;
            activity.modeAbs = true;
            activity.modeChest = false;
            BodyEditActivity.viewBinding.filterPanel.setVisibility(View.GONE);
            BodyEditActivity.viewBinding.zoomOutIcon.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.chest_unpress));
            BodyEditActivity.viewBinding.logoImage.setImageDrawable(((BodyEditActivity) this.target).getDrawable(R.drawable.abs_press));
            ((BodyEditActivity) this.target).setupDetector();
        }

        // The seek bar takes raw alpha from 0 to 255, while the text shows a percentage: alpha 128
        // shows 50.
        BodyEditActivity.viewBinding.sizeSeekBar.setProgress(BodyEditActivity.activeSticker.getstickerAlpha());
        int alphaPercent = (int) ((BodyEditActivity.activeSticker.getstickerAlpha() / 255.0f) * 100.0f);
        BodyEditActivity.viewBinding.valueText.setText(String.valueOf(alphaPercent));
    }

    /**
     * Each session wraps the target in a new WrappedDataLoader with tag 1.
     */
    @Override
    public final DataLoader createSession(TypePool typePool) {
        return new WrappedDataLoader(1, (TypedWrapper) this.target);
    }

    /**
     * A new map per call; LinkedHashMap keeps entries in insertion order.
     */
    @Override
    public final Object construct() {
        return new LinkedHashMap<>();
    }

    /**
     * Target must be a ConcurrentHashMap (the int constructor's default). Picks the closest file
     * in the family and builds a Typeface from it. When the Typeface's private native_instance
     * handle can be read by reflection, the family entry is stored under that handle.
     */
    public Typeface createFromFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry familyEntry, Resources resources, int i) {
        TypedWrapper typedWrapper = new TypedWrapper(3, this);
        FontResourcesParserCompat.FontFileResourceEntry fileEntry = (FontResourcesParserCompat.FontFileResourceEntry) selectBestMatch(familyEntry.getEntries(), i, typedWrapper);
        if (fileEntry == null) {
            return null;
        }
        int resourceId = fileEntry.getResourceId();
        String fileName = fileEntry.getFileName();
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, resourceId, fileName, i);
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (NoSuchFieldException e2) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e2);
            }
        }
        // If reflection failed the handle stays 0 and nothing is stored, but the typeface is still
        // returned.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), familyEntry);
        }
        return typeface;
    }

    /**
     * An empty array gives null. Otherwise the best-matching font is opened through the content
     * resolver; an IOException gives null. The stream is closed on every path.
     */
    public Typeface createFromUris(Context context, FontsContractCompat.FontInfo[] fonts, int i) {
        if (fonts.length < 1) {
            return null;
        }
        FontsContractCompat.FontInfo font = selectFontFile(i, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(font.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Copies the stream to a temporary file, loads the Typeface from it, and deletes the file in
     * finally whether loading worked or not. A missing temp file, a failed copy or a
     * RuntimeException all give null.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File f = TypefaceCompatUtil.getTempFile(context);
        if (f == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(f, inputStream)) {
                return Typeface.createFromFile(f.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            f.delete();
        }
    }

    /**
     * Same temp-file route as createFromStream, with the data copied from raw resource i.
     */
    public Typeface createFromResource(Context context, Resources resources, int i, String str, int i2) {
        File f = TypefaceCompatUtil.getTempFile(context);
        if (f == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(f, resources, i)) {
                return Typeface.createFromFile(f.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            f.delete();
        }
    }

    /**
     * Zip model constructor, used by extractFiles; a null model is rejected at once.
     */
    public ThumbnailAdapter(ConfigState zipModel) throws DecryptException {
        if (zipModel == null) {
            throw new DecryptException("ZipModel is null");
        }
        this.target = zipModel;
    }

    /**
     * Builds a client on the shared main-thread executor, which must already be set, or
     * requireNonNull fails.
     */
    @Override
    public final Object createClient() {
        ThreadExecutor executor = ConsentMainThread.executor;
        AppUtils.requireNonNull(executor);
        return new ExecutorClient(executor);
    }

    public ThumbnailAdapter(Resources resources) {
        this.target = resources;
    }

    /**
     * Chooses target by code: 3 picks an insets builder by SDK level (30+, 29, older), 4 a
     * HashMap, 8 a TypedWrapper tagged 10, and any other value a ConcurrentHashMap.
     */
    public ThumbnailAdapter(int i) {
        if (i == 3) {
            int i2 = Build.VERSION.SDK_INT;
            if (i2 >= 30) {
                this.target = new InsetsBuilderR();
                return;
            } else if (i2 >= 29) {
                this.target = new InsetsBuilderQ();
                return;
            } else {
                this.target = new InsetsBuilderBase();
                return;
            }
        }
        if (i != 4) {
            if (i != 8) {
                this.target = new ConcurrentHashMap();
                return;
            } else {
                this.target = new TypedWrapper(10, this);
                return;
            }
        }
        this.target = new HashMap();
    }

    /**
     * The same SDK split as code 3, with the builder started from existing insets so build() can
     * return a modified copy.
     */
    public ThumbnailAdapter(WindowInsetsCompat insets) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            this.target = new InsetsBuilderR(insets);
        } else if (i >= 29) {
            this.target = new InsetsBuilderQ(insets);
        } else {
            this.target = new InsetsBuilderBase(insets);
        }
    }

    /**
     * Target stays null until the public field is assigned, so any method that uses it needs that
     * done first.
     */
    public ThumbnailAdapter() {
    }
}

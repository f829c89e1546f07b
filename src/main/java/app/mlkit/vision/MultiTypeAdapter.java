/*
 * Adapts one object, held in target, to many unrelated callback and factory interfaces: menu
 * presenter callbacks, stream byte readers, sticker and seek bar listeners, service binding, ad
 * events and loader factories. Each interface method casts target to the type it needs, so an
 * instance only works for the methods that match what it was built with. Only the two menu
 * callbacks and createLoader read kind. The seek callbacks share state on a BodyTransformTool:
 * onSeekStart builds a mesh and sets isPending, and onSeekChanged then warps the cropped region
 * with that mesh, so the two must run in that order. The byte-reading methods consume the wrapped
 * InputStream in sequence.
 */
package app.mlkit.vision;

import app.common.Assertions;

import app.util.CallbackTarget;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.m3_2;
import androidx.appcompat.widget.n_2;

import app.acceleration.AccelerationInput;
import app.adrelay.AdEventRelay;
import app.ads.AdEventListener;
import app.ads.AdEventSink;
import app.appset.AppSetCallbackBinder;
import app.appset.AppSetClient;
import app.appset.AppSetConstants;
import app.appset.AppSetServiceProxy;
import app.clip.ContentInfoBuilderLegacy;
import app.clip.ContentInfoBuilderV31;
import app.connection.ConnectionOutcome;
import app.detection.DetectionException;
import app.engine.LoadJob;
import app.engine.LoadJobListener;
import app.engine.ResourceReleaseListener;
import app.executor.LoadExecutor;
import app.gmsapi.RemoteInvocation;
import app.gmsclient.ConnectionFailureListener;
import app.gmsclient.ServiceBindingCallbacks;
import app.gmsclient.ServiceClient;
import app.header.ByteReader;
import app.header.EndOfStreamException;
import app.loader.ByteConverter;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.PassThroughLoader;
import app.loader.ResourceLoader;
import app.loader.TypePool;
import app.loader.UriDataLoader;
import app.loader.UriFetcherFactory;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import app.parcel.ParcelWriter;
import app.pipeline.PacketPipeline;
import app.pipeline.PendingRequest;
import app.poolfactory.PoolItemFactory;
import app.pools.InstancePool;
import app.store.DatabaseProducer;
import app.tasks.TaskCompletion;
import app.textview.TextViewHelper;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.mlkit_acceleration.o3_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzib;

import app.adapters.PanelState;
import app.adapters.WindowDelegate;

import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;

import drawing.CompositeHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sticker.StickerCallback;
import sticker.StickerView;

import app.gmsclient.OptionsHolder;

public final class MultiTypeAdapter implements MenuPresenter.Callback, PoolItemFactory, ByteConverter, LoaderFactory,
        UriFetcherFactory, ByteReader, StickerCallback, SeekListener, DatabaseProducer,
        ServiceBindingCallbacks, RemoteInvocation, AdEventListener,
        com.google.android.gms.internal.mlkit_acceleration.c_2, zzib {
    /**
     * Selects the branch in onCloseMenu, onOpenSubMenu and createLoader; the constructors fix it
     * as 21, 3, 4, 6 or 0, or take it from the caller.
     */
    public final int kind;
    /**
     * Receiver of every delegated call; each method casts it to its own expected type, so pairing
     * it with the wrong method raises ClassCastException on first use.
     */
    public Object target;

    /**
     * Leaves target null; the field is public and not final, so it has to be assigned before any
     * delegating method runs.
     */
    public MultiTypeAdapter() {
        this.kind = 21;
    }

    public MultiTypeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    public MultiTypeAdapter(CallbackTarget target) {
        this.kind = 3;
        this.target = target;
    }



    /**
     * Picks the content-info builder by platform level: API 31 and up gets the V31 variant and
     * older devices the legacy one; both receive the clip and the int unchanged.
     */
    public MultiTypeAdapter(ClipData data, int i) {
        this.kind = 4;
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new ContentInfoBuilderV31(data, i);
        } else {
            this.target = new ContentInfoBuilderLegacy(data, i);
        }
    }

    /**
     * Rejects a null view up front with a NullPointerException carrying a message; otherwise the
     * view is wrapped in a TextViewHelper.
     */
    public MultiTypeAdapter(TextView textView) {
        this.kind = 6;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            this.target = new TextViewHelper(textView);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean isClosing) {
        int kind = this.kind;
        int id = 0;
        switch (kind) {
            case 1:
                MenuBuilder parent = menu.getRootMenu();
                PanelState panel = null;
                // True when menu is a submenu, because its root then differs from it; in that case
                // the panel search below matches against the root instead of the submenu.
                boolean isRootMenu = parent != menu;
                WindowDelegate owner = (WindowDelegate) this.target;
                MenuBuilder checkMenu = isRootMenu ? parent : menu;
                PanelState[] panels = owner.panels;
                // A null panel array counts as empty, so no panel is found and the call does
                // nothing.
                int count = panels != null ? panels.length : 0;
                // Linear scan for the first non-null panel whose menu is checkMenu; id serves as
                // the index.
                while (true) {
                    if (id >= count) {
                        break;
                    }
                    PanelState candidate = panels[id];
                    if (candidate != null && candidate.menu == checkMenu) {
                        panel = candidate;
                        break;
                    }
                    id++;
                }
                if (panel != null) {
                    // Closing a submenu reports the root as closed and then closes the whole panel
                    // with true, ignoring isClosing.
                    if (isRootMenu) {
                        ((WindowDelegate) this.target).notifyPanelClosed(panel.featureId, panel, parent);
                        ((WindowDelegate) this.target).closePanel(panel, true);
                        return;
                    }
                    ((WindowDelegate) this.target).closePanel(panel, isClosing);
                    return;
                }
                return;
            default:
                // A closing submenu first shuts its root menu with false; after that, the callback
                // held in the target's e, if set, is told about the original menu.
                if (menu instanceof SubMenuBuilder) {
                    menu.getRootMenu().close(false);
                }
                MenuPresenter.Callback callback = ((n_2) this.target).e;
                if (callback != null) {
                    callback.onCloseMenu(menu, isClosing);
                }
                return;
        }
    }


    public MultiTypeAdapter(Set set) {
        this.kind = 0;
        target = new HashMap();
        new HashMap();

        Iterator it = set.iterator();
        if (it.hasNext()) {
            Assertions.checkElement(it.next());
            throw null;
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        switch (this.kind) {
            case 1:
                // Only the root menu notifies the window callback, and only when the owner has an
                // action bar and is not destroyed; this branch returns true in every case.
                if (menu == menu.getRootMenu()) {
                    WindowDelegate owner = (WindowDelegate) this.target;
                    if (owner.hasActionBar) {
                        Window.Callback callback = owner.getWindowCallback();
                        if (callback != null && !((WindowDelegate) this.target).isDestroyed) {
                            callback.onMenuOpened(108, menu);
                        }
                    }
                }
                return true;
            default:
                // Opening the target's own menu c returns false without consulting the callback.
                if (menu == ((n_2) this.target).c) {
                    return false;
                }
                ((SubMenuBuilder) menu).getItem().getClass();
                // Without a callback in e the open is refused with false; otherwise the callback's
                // answer is returned.
                MenuPresenter.Callback callback2 = ((n_2) this.target).e;
                if (callback2 == null) {
                    return false;
                }
                return callback2.onOpenSubMenu(menu);
        }
    }

    @Override
    public final void onSeekStop() {
        // Ends a drag: when no mesh was prepared the bar snaps back to zero, and in every case a
        // snapshot of the drawing is pushed onto the undo list.
        if (!((BodyTransformTool) this.target).isPending) {
            ((BodyTransformTool) this.target).bothSideSeekBar.setProgress(0.0);
        }
        BodyEditActivity.undoBitmaps.add(BodyEditActivity.captureDrawing());
        // The crop layout is shown and then hidden within the same call, so it ends GONE.
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * Big-endian: the first byte read becomes the high byte, e.g. bytes 0x12 then 0x34 give 0x1234
     * = 4660. Java evaluates the left operand first, which fixes this order; either byte at EOF
     * throws EndOfStreamException from readUInt8.
     */
    @Override
    public final int readUInt16() throws IOException {
        return readUInt8() << 8 | readUInt8();
    }

    /**
     * Returns how many bytes were actually skipped, which is less than n only at end of stream; a
     * negative n returns 0 and n = 0 skips nothing.
     */
    @Override
    public final long skip(long n) throws IOException {
        if (n < 0)
            return 0L;
        long toSkip = n;
        while (toSkip > 0) {
            long skipped = ((InputStream) this.target).skip(toSkip);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from EOF; without this step the loop could spin forever.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    // EOF
                    break;
                } else {
                    // Zero bytes skipped but not EOF; one byte was read instead
                    skipped = 1L;
                }
            }
            toSkip -= skipped;
        }
        // E.g. n = 10 with 4 bytes left: skip takes 4, the next skip returns 0 and read returns
        // -1, so toSkip ends at 6 and 4 is returned.
        return n - toSkip;
    }



    @Override
    public final void onServiceBinding(ConnectionOutcome event) {
        boolean isSuccess;
        // Status code 0 is the only success value: the client then requests its service with null
        // as the first argument and its current scopes. Any other code goes to the failure
        // listener, or is dropped when none is set.
        if (event.statusCode == 0) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        if (isSuccess) {
            ServiceClient owner = (ServiceClient) this.target;
            owner.requestService(null, owner.getScopes());
            return;
        }
        ConnectionFailureListener listener = ((ServiceClient) this.target).connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(event);
        }
    }

    @Override
    public final Object produce() {
        // Opens the helper's database for writing; per SQLiteOpenHelper, this may create or
        // upgrade the database on first use.
        return ((android.database.sqlite.SQLiteOpenHelper) this.target).getWritableDatabase();
    }

    @Override
    public final o3_2 r(AccelerationInput input, CharSequence charSequence) {
        return new o3_2(this, input, charSequence, 0);
    }

    /**
     * @throws EndOfStreamException when the {@code InputStream} is at EOF
     */
    @Override
    public final short readUInt8() throws IOException {
        int readByte = ((InputStream) this.target).read();
        // InputStream.read yields 0 to 255 or -1, so the short result is never negative; -1
        // becomes an exception instead of a returned value.
        if (readByte != -1) {
            return (short) readByte;
        }
        throw new EndOfStreamException();
    }

    /**
     * Fills buffer from offset 0 with up to n bytes, looping because a single InputStream.read may
     * return fewer bytes than asked; buffer must hold at least n bytes.
     */
    @Override
    public final int read(int n, byte[] buffer) throws IOException {
        int bytesRead = 0;
        int readByte = 0;
        while (bytesRead < n && (readByte = ((InputStream) this.target).read(buffer, bytesRead, n - bytesRead)) != -1) {
            bytesRead += readByte;
        }
        // Only an empty read at end of stream throws. A partial read returns its count, e.g. n = 8
        // with 5 bytes left returns 5, and n = 0 returns 0 because readByte keeps its initial 0.
        if (bytesRead == 0 && readByte == -1) {
            throw new EndOfStreamException();
        }
        return bytesRead;
    }

    /**
     * Calls the remote app-set service over Binder: it builds the request parcel, sends
     * transaction 1, and lets reply.readException rethrow any error raised on the remote side.
     */
    @Override
    public final void invoke(OptionsHolder optionsHolder, Object listener) {
        try {
            AppSetClient client = (AppSetClient) optionsHolder;
            TaskCompletion task = (TaskCompletion) listener;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallbackBinder callbacks = new AppSetCallbackBinder(task);

            Parcel data = Parcel.obtain();
            // The interface token has to match what the remote side checks before it reads the
            // rest of the parcel.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int version = AppSetConstants.VERSION;

            // Request payload: an int, then a header that is begun and finished at once so no
            // fields are written, then the callback binder through which the result reaches task.
            data.writeInt(1);
            // empty request object
            ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, data), data);
            data.writeStrongBinder(callbacks);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged as if it were unchecked; task is
            // not completed on this path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a drag. If no mesh is pending, it crops the region around the two touch points from
     * the edited bitmap and builds a deformation mesh for onSeekChanged; an already pending mesh
     * is reused as it is.
     */
    @Override
    public final void onSeekStart() {
        BodyTransformTool.cropLayout.setVisibility(View.INVISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
        if (!((BodyTransformTool) this.target).isPending) {
            ((BodyTransformTool) this.target).lastUpdateTime = 0L;
            BodyTransformTool.sourceImageView.getImageMatrix().getValues(((BodyTransformTool) this.target).matrixValues);
            // Bounding box around both touch points, clamped to the bitmap
            int radius = 80;
            int marginTop = 30;
            int marginBottom = 50;
            // Each touch point gets a box 80 px to either side, 30 px above and 50 px below,
            // clamped to the bitmap, and the union of both boxes is cropped. E.g. points (100,200)
            // and (150,400) on a 1000x1000 bitmap give x 20..180, y 170..250 and x 70..230, y
            // 370..450, so left is 20, top is 170 and the crop is 210 x 280.
            int left1 = Math.max(0, BodyEditActivity.touchStartX - radius);
            int top1 = Math.max(0, BodyEditActivity.touchStartY - marginTop);
            int right1 = Math.min(BodyTransformTool.editedBitmap.getWidth(), BodyEditActivity.touchStartX + radius);
            int bottom1 = Math.min(BodyTransformTool.editedBitmap.getHeight(), BodyEditActivity.touchStartY + marginBottom);
            int left2 = Math.max(0, BodyEditActivity.touchEndX - radius);
            int top2 = Math.max(0, BodyEditActivity.touchEndY - marginTop);
            int right2 = Math.min(BodyTransformTool.editedBitmap.getWidth(), BodyEditActivity.touchEndX + radius);
            int bottom2 = Math.min(BodyTransformTool.editedBitmap.getHeight(), BodyEditActivity.touchEndY + marginBottom);
            int left = Math.min(left1, left2);
            int top = Math.min(top1, top2);
            int right = Math.max(right1, right2);
            int bottom = Math.max(bottom1, bottom2);
            int boxWidth = right - left;
            int boxHeight = bottom - top;
            ((BodyTransformTool) this.target).originalBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, left, top, boxWidth, boxHeight);
            ((BodyTransformTool) this.target).maxBottom = left;
            ((BodyTransformTool) this.target).anchorBottom = top;
            float venueHalfX = boxWidth / 2.0f;
            float venueHalfY = boxHeight / 2.0f;

            float venueCenterX;
            int maxBottom = left;
            if (maxBottom < 0) {
                boxWidth += maxBottom;
                venueCenterX = (float) maxBottom + venueHalfX;
                ((BodyTransformTool) this.target).maxBottom = 0;
            } else {
                // The horizontal centre is the crop's midpoint, so columns left of it get negative
                // offsets and columns right of it get positive ones.
                venueCenterX = venueHalfX;
            }

            float venueCenterY;
            int anchorBottom = top;
            if (anchorBottom < 0) {
                boxHeight += anchorBottom;
                venueCenterY = (float) (-anchorBottom);
                ((BodyTransformTool) this.target).anchorBottom = 0;
            } else {
                // With no phase shift, the sine term is 0 on the top and bottom rows and 1 at
                // mid-height, so the warp is strongest halfway down the crop.
                venueCenterY = 0.0f;
            }

            int maxHorizontalPixels = Math.min(boxWidth, BodyTransformTool.editedBitmap.getWidth() - ((BodyTransformTool) this.target).maxBottom);
            int maxVerticalPixels = Math.min(boxHeight, BodyTransformTool.editedBitmap.getHeight() - ((BodyTransformTool) this.target).anchorBottom);
            // If the crop is under 50 px on either side, no mesh is built and isPending stays
            // false, so later seek moves only update the label and reset the bar; otherwise
            // isPending is set once the mesh is ready.
            if (maxHorizontalPixels >= 50 && maxVerticalPixels >= 50) {
                ((BodyTransformTool) this.target).startLeft = 10;
                // The mesh has 10 columns and up to 30 rows, one row per 10 px of height, and
                // handleId counts its floats, two per vertex. E.g. a 210 x 280 crop gives 21 px
                // columns, 28 rows of 10 px and (28+1) x (10+1) x 2 = 638 floats.
                float halfWidth = (float) maxHorizontalPixels / 10;
                ((BodyTransformTool) this.target).flipFlags = Math.min(maxVerticalPixels / 10, 30);
                float halfHeight = (float) maxVerticalPixels / ((BodyTransformTool) this.target).flipFlags;
                ((BodyTransformTool) this.target).handleId = (((BodyTransformTool) this.target).flipFlags + 1) * ((((BodyTransformTool) this.target).startLeft + 1) * 2);
                ((BodyTransformTool) this.target).savedMesh = new float[((BodyTransformTool) this.target).handleId];
                ((BodyTransformTool) this.target).meshVertices = new float[((BodyTransformTool) this.target).handleId];


                // Vertices are laid out row by row: pair k sits at column k mod 11 and row k div
                // 11; the edge columns keep a zero offset, so the crop's sides stay fixed.
                for (int pointIndex = 0; pointIndex < ((BodyTransformTool) this.target).handleId; pointIndex += 2) {
                    int column = (pointIndex / 2) % (((BodyTransformTool) this.target).startLeft + 1);
                    int row = (pointIndex / 2) / (((BodyTransformTool) this.target).startLeft + 1);
                    float gridX = (float) column * halfWidth;
                    float gridY = (float) row * halfHeight;
                    ((BodyTransformTool) this.target).savedMesh[pointIndex] = gridX;
                    ((BodyTransformTool) this.target).savedMesh[pointIndex + 1] = gridY;

                    // Inner columns get a sine-shaped horizontal target offset
                    if (column != 0 && column != ((BodyTransformTool) this.target).startLeft) {
                        ((BodyTransformTool) this.target).meshVertices[pointIndex] = (gridX - venueCenterX) * ((float) Math.sin((gridY + venueCenterY) * 3.141592653589793 / (2.0F * venueHalfY)) * halfWidth) / venueHalfX;
                    }
                }

                ((BodyTransformTool) this.target).isPending = true;
            }
        }
    }

    /**
     * Makes the tapped sticker the active one and switches the editor to its alpha panel. The seek
     * bar starts at the sticker's current alpha, while the sticker, font and background panels are
     * hidden and their buttons are reset to unpressed images.
     */
    @Override
    public final void onStickerSelected(StickerView stickerView) {
        EditorActivity activity = (EditorActivity) this.target;
        Bitmap sourceBitmap = EditorActivity.sourceBitmap;
        activity.deselectSticker();
        ((EditorActivity) this.target).activeSticker = stickerView;
        ((EditorActivity) this.target).activeSticker.showControls();
        ((EditorActivity) this.target).activeSticker.bringToFront();
        ((EditorActivity) this.target).binding.stickerLayout.setVisibility(View.GONE);
        ((EditorActivity) this.target).binding.seekbarLayout.setVisibility(View.VISIBLE);
        ((EditorActivity) this.target).binding.sbalpha.setProgress(((EditorActivity) this.target).activeSticker.getstickerAlpha());
        ((EditorActivity) this.target).hideStickerControls();
        ((EditorActivity) this.target).binding.fontlay.setVisibility(View.GONE);
        ((EditorActivity) this.target).binding.textstickerBtn.setImageResource(R.drawable.text_unpress);
        ((EditorActivity) this.target).binding.bgimgLayout.setVisibility(View.GONE);
        ((EditorActivity) this.target).binding.adjusstBtn.setImageResource(R.drawable.bg_unpress);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, uri);
    }

    /**
     * Pairs with convert: the loaded bytes are presented as a ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later writes to bArr show
     * through the buffer.
     */
    @Override
    public final Object convert(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final void onSeekChanged(long progress) {
        // The label shows the progress times 5 with its sign flipped, e.g. -4 shows 20 and 5 shows
        // -25.
        int displayProgress;
        if (progress < 0) {
            displayProgress = (int) (((float) progress / 20) * 100);
            ((BodyTransformTool) this.target).progressLabel.setText(String.valueOf(Math.abs(displayProgress)));
        } else if (progress > 0) {
            displayProgress = (int) (((float) progress / 20) * 100);
            ((BodyTransformTool) this.target).progressLabel.setText("-" + displayProgress);
        } else {
            ((BodyTransformTool) this.target).progressLabel.setText("0");
        }

        if (((BodyTransformTool) this.target).isPending) {
            int pointIndex = 0;
            // Only the change since the previous call is applied, because savedMesh is updated in
            // place and accumulates. E.g. going from 0 to 5 gives delta -5 and moves an x with
            // offset 10 by -1; returning to 0 restores it, up to float rounding.
            long delta = ((BodyTransformTool) this.target).lastUpdateTime - progress;
            ((BodyTransformTool) this.target).lastUpdateTime = progress;
            // Only even indices, the x coordinates, move; the y coordinates stay on the grid.
            while (pointIndex < ((BodyTransformTool) this.target).handleId) {
                float prevValue = ((BodyTransformTool) this.target).savedMesh[pointIndex];
                float blendedValue = (((BodyTransformTool) this.target).meshVertices[pointIndex]) * delta / 50.0f + prevValue;
                ((BodyTransformTool) this.target).savedMesh[pointIndex] = blendedValue;
                pointIndex += 2;
            }

            // The warped crop is rendered into a fresh bitmap of the crop's size and drawn onto
            // the shared canvas at the crop's original left and top; the temporary bitmap is then
            // recycled.
            Bitmap deformed = Bitmap.createBitmap(((BodyTransformTool) this.target).originalBitmap.getWidth(), ((BodyTransformTool) this.target).originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();

            // Filtering smooths the resampled pixels where the mesh stretches the image.
            paint.setFilterBitmap(true);
            Canvas dstCanvas = new Canvas(deformed);
            dstCanvas.drawBitmapMesh(((BodyTransformTool) this.target).originalBitmap, ((BodyTransformTool) this.target).startLeft, ((BodyTransformTool) this.target).flipFlags, ((BodyTransformTool) this.target).savedMesh, 0, null, 0, paint);
            BodyTransformTool.canvas.drawBitmap(deformed, (float) ((BodyTransformTool) this.target).maxBottom, (float) ((BodyTransformTool) this.target).anchorBottom, null);
            deformed.recycle();
        }
        // Without a mesh, the bar snaps back to zero after each change.
        if (!((BodyTransformTool) this.target).isPending) {
            ((BodyTransformTool) this.target).bothSideSeekBar.setProgress(0.0);
        }
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * target must be an AdEventRelay, since it is cast through AdEventSink to that type.
     */
    @Override
    public final void onAdEvent(hq0 event) {
        ((AdEventRelay) (AdEventSink) this.target).dispatch(event);
    }

    /**
     * Builds a LoadJob from the target's seven fields a to g, passed positionally, so their order
     * has to match the LoadJob constructor's parameter order.
     */
    @Override
    public final Object create() {
        m3_2 holder = (m3_2) this.target;
        return new LoadJob((LoadExecutor) holder.a, (LoadExecutor) holder.b, (LoadExecutor) holder.c,
                (LoadExecutor) holder.d, (LoadJobListener) holder.e, (ResourceReleaseListener) holder.f,
                (InstancePool) holder.g);
    }

    @Override
    public final void onStickerDismissed(StickerView sticker) {
        ((EditorActivity) this.target).binding.maineditorLayout.removeView(sticker);
        ((EditorActivity) this.target).activeSticker = null;
        ((EditorActivity) this.target).deselectSticker();
        ((EditorActivity) this.target).binding.seekbarLayout.setVisibility(View.GONE);
    }

    @Override
    public final Loader createLoader(TypePool registry) {
        // Kind 10 wraps the target Resources in a ResourceLoader backed by
        // PassThroughLoader.INSTANCE; every other kind returns a UriDataLoader built around this
        // adapter.
        switch (this.kind) {
            case 10:
                return new ResourceLoader((Resources) this.target, PassThroughLoader.INSTANCE);
        }
        return new UriDataLoader(this);
    }

    /**
     * Handles a batch of result packets: the first packet's id identifies the request, which is
     * completed either with the pose result built from the whole list or with the
     * DetectionException raised while building it.
     */
    @Override
    public final void zza(List list) {
        // A null or empty batch carries no id and is ignored.
        if (list == null || list.isEmpty()) {
            return;
        }
        long packetId = ((zzhx) list.get(0)).zzb();
        com.google.android.gms.internal.mlkit_vision_mediapipe.m3_2.d("From creating image packet to getting result packet")
                .c(packetId);
        ConcurrentHashMap pending = ((PacketPipeline) this.target).pendingRequests;
        com.bumptech.glide.c_2.g(pending);

        // Complete the request that was registered for this packet
        PendingRequest request = (PendingRequest) pending.remove(Long.valueOf(packetId));
        // ConcurrentHashMap.remove is atomic, so a request is completed at most once even if its
        // packet id arrives twice; an id with no registered request is dropped.
        if (request == null) {
            return;
        }
        TaskCompletion completion = request.completion;
        try {
            request.options.getClass();
            completion.setResult(CompositeHelper.toPoseResult(list));
        } catch (DetectionException e) {
            completion.setException(e);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked and disappears at runtime, so checked
     * exceptions escape without a throws clause. It never returns; the RuntimeException return
     * type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Bundles many single-method adapters into one class, with target holding the object each adapter
 * acts on. Each interface method casts target to the type it needs, so an instance works only
 * through the interface matching its target: a ContentProviderClient for query2 and close, a
 * BodyTransformTool for the seek callbacks, a CascadingMenu for hover, a SignalGenerator for d and
 * t. The seek callbacks share state on BodyTransformTool. onSeekStart cuts two regions and builds
 * their meshes, onSeekChanged warps and redraws them per step, and onSeekStop resets and
 * snapshots.
 */
package app.adapters;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;

import adconfig.FlagRegistry;
import adruntime.AdRuntime;
import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;
import consentsdk.ConsentBundle;
import consent.StoredValues;
import consent.TypeSource;
import consent.ValueSupplier;
import encoding.EncoderConfig;
import encoding.JsonEncoderContext;
import flags.FlagListener;
import fontprovider.ContentQuery;
import forwarding.StatusForwarder;
import lifecycle.ResetListener;
import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.ResourceLoader;
import loaders.ResourceOpener;
import loaders.TypePool;
import loaders.UriFetcherFactory;
import loaders.UriLoader;
import menus.CascadingMenu;
import menus.HoverTask;
import menus.MenuCallback;
import menus.ShownMenu;
import app.messaging.AdLogger;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import parcels.ParcelResult;
import pings.PingReporter;
import results.StatusResult;
import app.serialization.CallAdapterSource;
import serialization.CallFuture;
import app.serialization.CallInfo;
import serialization.CompletionCallback;
import signals.SignalGenerator;
import signals.WebViewResult;
import status.StatusListener;
import writers.ValueWriter;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.v41;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

// A dynamic container that delegates its interface contracts to underlying objects via an integer "kind"
public final class WrappedCallbacks implements MenuItemHoverListener, MenuBuilder.Callback, MenuCallback, ContentQuery, Function, LoaderFactory, AssetFetcherFactory, ResourceOpener, UriFetcherFactory, ResetListener, SeekListener, v41, StatusListener, TypeSource, ValueWriter, FlagListener, ObjectConstructor, CallAdapterSource {

    /**
     * Among the methods shown, only createLoader reads kind: 5, 6 and 7 pick asset, context and
     * resource loaders, and any other value gives a UriLoader.
     */
    public int kind;
    public final Object target;

    public WrappedCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public WrappedCallbacks(MaterialButtonToggleGroup group) {
        this(16, group);
    }

    /**
     * The client is null when no provider matches the uri; query2 and close both check for that,
     * and close releases it.
     */
    public WrappedCallbacks(Context context, Uri uri) {
        this.kind = 3;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public final void dispatch(StatusResult event) {
        ((StatusForwarder) target).dispatch(event);
    }

    @Override
    public final Object provide() {
        // The supplier must provide an Application or the cast throws; a new StoredValues is built
        // on each call.
        Application app = (Application) ((ValueSupplier) target).provide();
        return new StoredValues(app);
    }

    @Override
    public final Class getDataClass() {
        return android.content.res.AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        ((android.content.res.AssetFileDescriptor) data).close();
    }

    @Override
    public final void close() {
        android.content.ContentProviderClient client = (android.content.ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final void d(Object value) {
        WebViewResult consentState = (WebViewResult) value;
        AdLogger.info("Initialized webview successfully for SDKCore.");
        hh flag = lh.C8;
        FlagRegistry proxy = FlagRegistry.instance;
        // Only with flag C8 on is success pinged as "sgs" with the attempt count and webViewReady
        // set; t reads webViewReady to decide whether to retry.
        if (((Boolean) proxy.flags.get(flag)).booleanValue()) {
            SignalGenerator instance = (SignalGenerator) target;
            PingReporter.send(instance.pingContext, instance.pingSource, "sgs", new Pair("sgi_rn", Integer.toString(instance.initAttempts.get())));
            instance.webViewReady.set(true);
        }
    }

    @Override
    public final Object apply(Object value) {
        // The bytes and ParcelResult.CREATOR go through c_2.q, whose result is cast to
        // ParcelResult; only its value field is returned.
        ParcelResult stream = (ParcelResult) com.bumptech.glide.c_2.q((byte[]) value, ParcelResult.CREATOR);
        return stream.value;
    }

    /**
     * The seek bar is zeroed only when no warp mesh is pending. Every call pushes a snapshot onto
     * undoBitmaps. cropLayout ends hidden.
     */
    @Override
    public final void onSeekStop() {
        BodyTransformTool tool = (BodyTransformTool) target;
        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0d);
        }
        BodyEditActivity.undoBitmaps.add(BodyEditActivity.captureDrawing());
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem cb) {
        CascadingMenu view = (CascadingMenu) target;
        Handler handler = view.hoverHandler;
        // A null token clears every pending hover task on this handler, not only those for this
        // menu.
        handler.removeCallbacksAndMessages(null);
        int idx = -1;
        int itemCount = view.shownMenus.size();
        // Finds which shown menu level holds the hovered item; a menu not in shownMenus returns
        // with nothing posted.
        for (int j = 0; j < itemCount; j++) {
            if (menuBuilder == ((ShownMenu) view.shownMenus.get(j)).menu) {
                idx = j;
                break;
            }
        }
        if (idx == -1) return;
        // child is the next deeper open menu, or null when the hovered menu is the deepest one
        // shown.
        ShownMenu child = idx + 1 < view.shownMenus.size() ? (ShownMenu) view.shownMenus.get(idx + 1) : null;
        Runnable r = new HoverTask(this, child, cb, menuBuilder, 0);
        // The task runs 200 ms later with menuBuilder as its token, so onItemHoverExit can cancel
        // just this menu's pending task.
        long when = SystemClock.uptimeMillis() + 200L;
        handler.postAtTime(r, menuBuilder, when);
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem item) {
        CascadingMenu view = (CascadingMenu) target;
        view.hoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    // Shows the value as a percentage and warps both meshes by the change since the last value
    @Override
    public final void onSeekChanged(long pos) {
        // The label shows pos as a percent of 60 with the sign flipped: pos -30 gives -50 and
        // shows "50", pos 30 shows "-50". The int cast truncates, so pos 1 gives 1.67 and shows
        // "-1".
        if (pos < 0) {
            int val = (int) (((float) pos / 60) * 100.0f);
            ((BodyTransformTool) target).progressLabel.setText(String.valueOf(Math.abs(val)));
        } else if (pos > 0) {
            int val = (int) (((float) pos / 60) * 100.0f);
            ((BodyTransformTool) target).progressLabel.setText("-" + val);
        } else if (pos == 0) {
            ((BodyTransformTool) target).progressLabel.setText("0");
        }

        BodyTransformTool tool = (BodyTransformTool) target;
        // Without pending meshes, only the label changes and the seek bar is reset to 0 below.
        if (tool.isPending) {
            // delta is the step since the previous call, starting from the 0 that onSeekStart
            // stores: lastUpdateTime 0 and pos 20 give delta -20 and store 20.
            long delta = tool.lastUpdateTime - pos;
            tool.lastUpdateTime = pos;

            // Even indices are x and odd are y, so the vertical flag moves points sideways and the
            // horizontal flag vertically, by meshVertices*delta/50. A weight of 5 with delta -20
            // shifts a point by -2. Edge columns have weight 0, so the region's sides stay fixed.
            if (BodyEditActivity.flagForearmVertical) {
                for (int k = 0; k < tool.handleId; k += 2) {
                    tool.savedMesh[k] = tool.meshVertices[k] * delta / 50.0f + tool.savedMesh[k];
                }
            } else if (BodyEditActivity.flagForearmHorizontal) {
                for (int k = 1; k < tool.handleId; k += 2) {
                    tool.savedMesh[k] = tool.meshVertices[k] * delta / 50.0f + tool.savedMesh[k];
                }
            }

            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // drawBitmapMesh gets startLeft columns and flipFlags rows. It needs at least
            // (columns+1)*(rows+1)*2 floats in savedMesh, which onSeekStart sizes as handleId.
            Bitmap tmp = Bitmap.createBitmap(tool.originalBitmap.getWidth(), tool.originalBitmap.getHeight(), config);
            Paint p = new Paint();
            p.setFilterBitmap(true);
            Canvas tc = new Canvas(tmp);
            tc.drawBitmapMesh(tool.originalBitmap, tool.startLeft, tool.flipFlags, tool.savedMesh, 0, null, 0, p);
            // The warped region is drawn over the shared canvas at the first region's clamped
            // corner (maxBottom, anchorBottom). The temporary bitmap is recycled because each step
            // makes a new one.
            BodyTransformTool.canvas.drawBitmap(tmp, tool.maxBottom, tool.anchorBottom, null);
            tmp.recycle();

            // The second region repeats the warp with its own flags, weights (meshIndices), mesh
            // (undoMesh) and float count (frameCount).
            if (BodyEditActivity.flagForearm2Vertical) {
                for (int k = 0; k < tool.frameCount; k += 2) {
                    tool.undoMesh[k] = tool.meshIndices[k] * delta / 50.0f + tool.undoMesh[k];
                }
            } else if (BodyEditActivity.flagForearm2Horizontal) {
                for (int k = 1; k < tool.frameCount; k += 2) {
                    tool.undoMesh[k] = tool.meshIndices[k] * delta / 50.0f + tool.undoMesh[k];
                }
            }

            Bitmap.Config c2 = Bitmap.Config.ARGB_8888;
            Bitmap tmp2 = Bitmap.createBitmap(tool.tempBitmap.getWidth(), tool.tempBitmap.getHeight(), c2);
            Paint p2 = new Paint();
            p2.setFilterBitmap(true);
            Canvas tc2 = new Canvas(tmp2);
            tc2.drawBitmapMesh(tool.tempBitmap, tool.startTop, tool.minLeft, tool.undoMesh, 0, null, 0, p2);
            BodyTransformTool.canvas.drawBitmap(tmp2, tool.anchorLeft, tool.minSize, null);
            tmp2.recycle();
        }

        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0d);
        }

        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    @Override
    public final Cursor query2(Uri uri, String[] projection, String[] selection) {
        android.content.ContentProviderClient client = (android.content.ContentProviderClient) target;
        if (client == null) return null;
        try {
            // selection fills the fixed "query = ?" clause; no sort order or cancellation signal
            // is passed.
            return client.query(uri, projection, "query = ?", selection, null, null);
        } catch (android.os.RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", ex);
        }
        return null;
    }

    @Override
    public final void onReset() {
        // No operation
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher openDataFetcher(Uri uriVal) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver) target, uriVal);
    }

    @Override
    public final Object openRawFd(Resources res, int fileId, Resources.Theme theme) {
        // theme is unused; an id that names no raw resource makes openRawResourceFd throw
        // Resources.NotFoundException. The caller owns the descriptor, which closeData closes.
        AssetFileDescriptor afd = res.openRawResourceFd(fileId);
        return afd;
    }

    // Cuts both selected regions out of the edited bitmap and builds their warp meshes
    @Override
    public final void onSeekStart() {
        // cropLayout goes INVISIBLE and then GONE before the regions are cut.
        BodyTransformTool.cropLayout.setVisibility(View.INVISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);

        BodyTransformTool tool = (BodyTransformTool) target;
        // Meshes already pending are kept, so a repeated start continues warping from their
        // current shape.
        if (!tool.isPending) {
            tool.lastUpdateTime = 0L;
            BodyTransformTool.sourceImageView.getImageMatrix().getValues(tool.matrixValues);

            // selectionRect gives the first region and leftRect the second; their float edges are
            // truncated to ints.
            int rt_top = (int) BodyEditActivity.selectionRect.top;
            int rt_left = (int) BodyEditActivity.selectionRect.left;
            int rt_right = (int) BodyEditActivity.selectionRect.right;
            int rt_bottom = (int) BodyEditActivity.selectionRect.bottom;

            int rb_top = (int) BodyEditActivity.leftRect.top;
            int rb_left = (int) BodyEditActivity.leftRect.left;
            int rb_right = (int) BodyEditActivity.leftRect.right;
            int rb_bottom = (int) BodyEditActivity.leftRect.bottom;

            int rt_width = rt_right - rt_left;
            int rt_height = rt_bottom - rt_top;
            int rb_width = rb_right - rb_left;
            int rb_height = rb_bottom - rb_top;

            // These fields hold the clamped top-left corners where the warped regions are drawn:
            // (maxBottom, anchorBottom) for the first and (anchorLeft, minSize) for the second.
            tool.maxBottom = rt_left;
            tool.anchorLeft = rb_left;
            tool.anchorBottom = rt_top;
            tool.minSize = rb_top;

            // Centers come from the unclamped size, so the warp profile stays tied to the full
            // rectangle even after clipping below.
            float centerX1 = rt_width / 2.0F;
            float centerX2 = rb_width / 2.0F;
            float centerY1 = rt_height / 2.0F;
            float centerY2 = rb_height / 2.0F;
            float shiftX1 = centerX1;
            float shiftX2 = centerX2;
            float offY1 = 0.0F, offY2 = 0.0F;

            // A region past the left or top edge is clipped at 0, and the mesh is offset to keep
            // its peak at the full rectangle's center. For rt_left -20 and width 100: width
            // becomes 80, centerX1 stays 50 and shiftX1 is 30, the center measured from the
            // clipped edge.
            if (rt_left < 0) {
                rt_width += rt_left;
                shiftX1 = rt_left + centerX1;
                tool.maxBottom = 0;
            }
            if (rb_left < 0) {
                rb_width += rb_left;
                shiftX2 = rb_left + centerX2;
                tool.anchorLeft = 0;
            }
            if (rt_top < 0) {
                rt_height += rt_top;
                tool.anchorBottom = 0;
                offY1 = -rt_top;
            }
            if (rb_top < 0) {
                rb_height += rb_top;
                tool.minSize = 0;
                offY2 = -rb_top;
            }

            // Sizes are also capped at the bitmap's right and bottom: a region at x 450, 100 wide,
            // on a 500-wide bitmap gives w1 50. A region wholly outside gives 0 or less and is
            // skipped.
            int w1 = Math.min(rt_width, BodyTransformTool.editedBitmap.getWidth() - tool.maxBottom);
            int w2 = Math.min(rb_width, BodyTransformTool.editedBitmap.getWidth() - tool.anchorLeft);
            int h1 = Math.min(rt_height, BodyTransformTool.editedBitmap.getHeight() - tool.anchorBottom);
            int h2 = Math.min(rb_height, BodyTransformTool.editedBitmap.getHeight() - tool.minSize);

            if (w1 > 0 && h1 > 0) {
                tool.originalBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, tool.maxBottom, tool.anchorBottom, w1, h1);
                // The grid has 10 columns, and the row count is h1/10 clamped to 1..30. h1 200
                // gives 20 rows and h1 5 gives 1. The mesh then holds (20+1)*(10+1)*2 = 462
                // floats.
                tool.startLeft = 10;
                float wUnit = w1 / (float) tool.startLeft;
                tool.flipFlags = Math.max(1, Math.min(h1 / tool.startLeft, 30));
                float hUnit = h1 / (float) tool.flipFlags;

                tool.handleId = (tool.flipFlags + 1) * ((tool.startLeft + 1) * 2);
                tool.savedMesh = new float[tool.handleId];
                tool.meshVertices = new float[tool.handleId];

                // Each pair k, k+1 is one vertex in row-major order: column (k/2) mod 11 and row
                // (k/2)/11, with integer division before scaling by hUnit.
                for (int k = 0; k < tool.handleId; k += 2) {
                    int col = (k / 2) % (tool.startLeft + 1);
                    float xVal = col * wUnit;
                    float yVal = (k / 2) / (tool.startLeft + 1) * hUnit;
                    tool.savedMesh[k] = xVal;
                    tool.savedMesh[k + 1] = yVal;
                    if (BodyEditActivity.flagForearmVertical) {
                        if (col != 0 && col != tool.startLeft) {
                            // sin((y+offY1)*pi/(2*centerY1)) is 0 at the full rectangle's top and
                            // bottom and 1 at its middle. It is scaled by the column's distance
                            // from center, so the two sides move in opposite directions.
                            float factor = (float) Math.sin((yVal + offY1) * Math.PI / (2.0F * centerY1));
                            tool.meshVertices[k] = (xVal - shiftX1) * (factor * wUnit) / centerX1;
                        }
                    } else if (BodyEditActivity.flagForearmHorizontal) {
                        if (col != 0 && col != tool.startLeft) {
                            float factor = (float) Math.sin((yVal + offY1) * Math.PI / (2.0F * centerY1));
                            // The horizontal variant stores a y offset proportional to the row's
                            // distance from centerY1, so rows above and below the middle move
                            // oppositely.
                            tool.meshVertices[k + 1] = (yVal - centerY1) * (factor * hUnit) / centerY1;
                        }
                    }
                }
                tool.isPending = true;
            }

            // The second region is built only if the first was; if either fails, isPending ends
            // false and onSeekChanged draws nothing.
            if (tool.isPending && w2 > 0 && h2 > 0) {
                tool.tempBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap, tool.anchorLeft, tool.minSize, w2, h2);
                tool.startTop = 10;
                float wUnit = w2 / (float) tool.startTop;
                tool.minLeft = Math.max(1, Math.min(h2 / tool.startTop, 30));
                float hUnit = h2 / (float) tool.minLeft;

                tool.frameCount = (tool.minLeft + 1) * ((tool.startTop + 1) * 2);
                tool.undoMesh = new float[tool.frameCount];
                tool.meshIndices = new float[tool.frameCount];

                for (int k = 0; k < tool.frameCount; k += 2) {
                    int col = (k / 2) % (tool.startTop + 1);
                    float xVal = col * wUnit;
                    float yVal = (k / 2) / (tool.startTop + 1) * hUnit;
                    tool.undoMesh[k] = xVal;
                    tool.undoMesh[k + 1] = yVal;
                    if (BodyEditActivity.flagForearm2Vertical) {
                        if (col != 0 && col != tool.startTop) {
                            float factor = (float) Math.sin((yVal + offY2) * Math.PI / (2.0F * centerY2));
                            tool.meshIndices[k] = (xVal - shiftX2) * (factor * wUnit) / centerX2;
                        }
                    } else if (BodyEditActivity.flagForearm2Horizontal) {
                        if (col != 0 && col != tool.startTop) {
                            float factor = (float) Math.sin((yVal + offY2) * Math.PI / (2.0F * centerY2));
                            tool.meshIndices[k + 1] = (yVal - centerY2) * (factor * hUnit) / centerY2;
                        }
                    }
                }
                tool.isPending = true;
            } else {
                tool.isPending = false;
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.AssetPathFetcher createAssetFetcher(AssetManager assets, String path) {
        com.bumptech.glide.load.data.AssetPathFetcher res = new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assets, path);
        return res;
    }

    @Override
    public final Type getType() {
        return (Type) target;
    }

    @Override
    public final Object await(CallInfo callInfo) {
        // The future is returned right after enqueue, before the call finishes; the call reports
        // back through the CompletionCallback built from this adapter, 1 and that future.
        CallFuture streamSub = new CallFuture(callInfo);
        CallFuture sub = streamSub;
        CompletionCallback cb = new CompletionCallback(this, 1, sub);
        callInfo.enqueue(cb);
        return streamSub;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        return false;
    }

    @Override
    public final void clearFlag() {
        ConsentBundle bundle = (ConsentBundle) target;
        // Writing under bundle.lock makes the cleared flag visible to any thread that reads
        // pending under the same lock.
        synchronized (bundle.lock) {
            bundle.pending = false;
        }
    }

    @Override
    public final void t(Throwable error) {
        // Every failure is reported and pinged as "sgf" with the error message and the attempt
        // count.
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator instance = (SignalGenerator) target;
        PingReporter.send(instance.pingContext, instance.pingSource, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("sgi_rn", Integer.toString(instance.initAttempts.get())));

        AdLogger.warn("Failed to initialize webview for loading SDKCore. ", error);
        hh flag = lh.C8;
        FlagRegistry proxy = FlagRegistry.instance;
        // A retry needs C8 on and the webview not yet ready. getAndIncrement counts this attempt,
        // so with D8 at 3, retries happen only while the count before incrementing is 0, 1 or 2.
        if (((Boolean) proxy.flags.get(flag)).booleanValue() && !instance.webViewReady.get()) {
            if (instance.initAttempts.getAndIncrement() < ((Integer) proxy.flags.get(lh.D8)).intValue()) {
                instance.initializeWebView();
            }
        }
    }

    @Override
    public final Loader createLoader(TypePool registry) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 5:
                AssetManager am = (AssetManager) obj;
                return new AssetLoader(am, this);
            case 6:
                Context ctx = (Context) obj;
                return new ResourceLoader(ctx, this);
            case 7:
                Resources res = (Resources) obj;
                // Kind 7 takes its Uri-to-AssetFileDescriptor loader from the registry instead of
                // using this adapter as the factory.
                return new ResourceLoader(res, registry.build(Uri.class, android.content.res.AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final Object construct() {
        return new LinkedTreeMap();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar view = (Toolbar) target;
        boolean isShowingMenu = view.isOverflowMenuShowing();
    }

    public final void writeJson(Object jsonIn, Writer outWriter) throws IOException {
        EncoderConfig options = (EncoderConfig) target;
        // A new encoder context is built per call from the config's encoders and skipNulls; after
        // close its writer is flushed, and outWriter is not closed here.
        JsonEncoderContext jsonWriter = new JsonEncoderContext(outWriter, options.encoders, options.valueEncoders, options.defaultEncoder, options.skipNulls);
        jsonWriter.add(jsonIn);
        jsonWriter.close();
        jsonWriter.writer.flush();
    }
}

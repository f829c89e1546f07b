/*
 * Gathers many small, unrelated factory, loader, stream and callback implementations in one class,
 * so one instance can serve several interfaces. The kind field picks the variant that
 * resolveModule, get, create() and createLoader return; every other instance method ignores it.
 * Kind is 24 by default and 16 from the Object constructor. Two static helpers stand apart: one
 * turns a single detection packet into a PoseResult, the other opens an ad overlay either through
 * AdLauncher or by starting AdActivity.
 */
package drawing;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.q80;
import com.google.android.gms.internal.mlkit_vision_mediapipe.j2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.v4_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.client.ClickListener;
import app.ads.core.AdServices;
import app.ads.launch.AdLauncher;
import app.ads.overlay.LaunchCallback;
import app.ads.overlay.LauncherIntentInfo;

import app.callback.ErrorListener;

import app.concurrent.EraseOverlayView;
import app.concurrent.MainThread;

import app.dispatch.TaggedHolder;



import app.inject.ValueProvider;

import app.loader.ButtonClickListener;
import app.loader.ConvertingLoader;
import app.loader.FileOpener;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.TypePool;

import app.messaging.ActivityStarter;

import app.detection.DetectionException;

import app.modules.SelectionResult;
import app.modules.VersionPolicy;
import app.modules.VersionSource;

import com.bumptech.glide.util.pool.FactoryPools;

import app.pose.PoseResult;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.transport.StoreDefaults;

import app.video.MediaSourceInitializer;

public class CompositeHelper implements SupportSQLiteOpenHelper.Factory, javax.inject.Provider, FactoryPools.Resetter, LoaderFactory, FileOpener, MediaSourceInitializer, ValueProvider, ErrorListener, VersionPolicy, EraseOverlayView, FactoryPools.Factory {

    // selects which variant the switching methods produce
    public int kind;

    /**
     * The size condition passes only for exactly one packet, so an empty list fails it just as a
     * longer one does; only element zero is converted into the PoseResult.
     */
    public static PoseResult toPoseResult(List list) {
        com.bumptech.glide.c_2.a(list.size() == 1, "The output of Pose detection contains more than one packet, which is not expected.");
        try {
            return new PoseResult(j2_2.p(zzia.zze((zzhx) list.get(0))));
        } catch (v4_2 e) {
            // A v4_2 from the conversion is rethrown as DetectionException with code 13, and a
            // null message becomes an empty string.
            String message = e.getMessage();
            throw new DetectionException(message == null ? "" : message, 13);
        }
    }

    /**
     * Takes one of two routes: when y is 4 and c is null, the listeners are notified and
     * AdLauncher handles the launch, returning without starting AdActivity; otherwise an explicit
     * intent for AdActivity carries the parcel, and z becomes the shouldCallOnOverlayOpened extra.
     */
    public static final void launchAdActivity(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        if (adOverlayInfoParcel.y == 4 && adOverlayInfoParcel.c == null) {
            ClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onClicked();
            }
            q80 adListener = adOverlayInfoParcel.N;
            if (adListener != null) {
                adListener.j();
            }
            Activity activity = adOverlayInfoParcel.d.e();
            LauncherIntentInfo intentInfo = adOverlayInfoParcel.a;
            // The activity replaces the caller's context only when intent info exists, asks for an
            // activity context, and an activity is actually available.
            if (intentInfo != null && intentInfo.preferActivityContext && activity != null) {
                context = activity;
            }
            AdLauncher launcher = AdServices.instance.launcher;
            LaunchCallback callback = intentInfo != null ? intentInfo.callback : null;
            AdLauncher.launch(context, intentInfo, adOverlayInfoParcel.i, callback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.F.d);
        intent.putExtra("shouldCallOnOverlayOpened", z);
        // The parcel travels inside a one-entry Bundle, and that Bundle is stored under the same
        // key, so the receiver must unwrap the Bundle first.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        ActivityStarter activityStarter = AdServices.instance.activityStarter;
        ActivityStarter.startActivity(context, intent);
    }

    public CompositeHelper() {
        this.kind = 24;
    }

    /**
     * Hands out the static MainThread.handler after a requireNonNull check, instead of creating a
     * new Handler.
     */
    @Override
    public Object provide() {
        Handler handler = MainThread.handler;
        AppUtils.requireNonNull(handler);
        return handler;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object convertBytes(Object obj) {
        byte[] bytes = (byte[]) obj;
        return null;
    }

    public CompositeHelper(int kind) {
        this.kind = kind;
    }

    /**
     * In both branches selection -1 goes with the local version and 1 with the remote one.
     */
    @Override
    public SelectionResult resolveModule(Context context, String name, VersionSource loader) {
        switch (this.kind) {
            // Kind 25 prefers local: a nonzero local version selects -1 without querying the
            // remote, so remoteVersion keeps its initial value. The remote is asked only when
            // local is 0, and a nonzero answer selects 1; when both are 0, selection is left
            // untouched.
            case 25:
                SelectionResult result = new SelectionResult();
                result.localVersion = loader.getLocalVersion(context, name);
                if (result.localVersion != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = loader.getRemoteVersion(context, name, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            default:
                SelectionResult newerResult = new SelectionResult();
                newerResult.localVersion = loader.getLocalVersion(context, name);
                int remote = loader.getRemoteVersion(context, name, true);
                newerResult.remoteVersion = remote;
                // Worked cases: local 3 with remote 3 gives 1, local 5 with remote 2 gives -1,
                // local 0 with remote 4 gives 1, and both 0 give 0. Unlike kind 25, both versions
                // are always queried.
                int local = newerResult.localVersion;
                // the remote module wins when it is at least as new as the local one
                if (local == 0 && remote == 0) {
                    newerResult.selection = 0;
                } else if (remote >= local) {
                    newerResult.selection = 1;
                } else {
                    newerResult.selection = -1;
                }
                return newerResult;
        }
    }

    /**
     * Builds the platform-backed helper straight from the configuration's context, name, callback
     * and no-backup flag; kind plays no part.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        return new FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory);
    }

    /**
     * The argument is ignored.
     */
    public CompositeHelper(Object obj) {
        this(16);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    @Override
    public Object get() {
        // Kind 21 yields a fixed name string; every other kind builds a fresh StoreDefaults(0) on
        // each call, so callers do not share one instance.
        switch (this.kind) {
            case 21:
                return "com.google.android.datatransport.events";
            default:
                return new StoreDefaults(0);
        }
    }

    @Override
    public Object create() {
        // Each call returns a new empty container: a ConcurrentHashMap for kind 0 and an
        // ArrayDeque for every other kind.
        switch (this.kind) {
            case 0:
                return new ConcurrentHashMap();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * The argument must be a List, since it is cast before clear; anything else throws
     * ClassCastException.
     */
    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    /**
     * Errors are swallowed here: nothing is logged or rethrown.
     */
    @Override
    public void onError(Throwable th) {
    }

    /**
     * Like setPaused, setSilent and reset(), this has an empty body, so calls have no effect.
     */
    public void setVerboseLogging(boolean z) {
    }

    public void setPaused(boolean z) {
    }

    /**
     * Each call opens a new stream that the caller owns and must later pass to closeStream; a
     * missing file surfaces as FileNotFoundException.
     */
    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void closeStream(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    /**
     * Kind 13 builds a ConvertingLoader around a TaggedHolder that holds this helper, so the
     * loader refers back to this instance; other kinds build a ButtonClickListener from the pool's
     * Uri-to-InputStream entry.
     */
    @Override
    public Loader createLoader(TypePool typePool) {
        switch (this.kind) {
            case 13:
                return new ConvertingLoader(0, new TaggedHolder(9, this));
            default:
                return new ButtonClickListener(typePool.build(Uri.class, InputStream.class), 0);
        }
    }

    /**
     * The source must be an AssetFileDescriptor. Its start offset and length limit reading to the
     * asset's own slice of the descriptor, which can belong to a larger file.
     */
    @Override
    public void setDataSourceFromAsset(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void setSilent(boolean z) {
    }

    /**
     * Same slicing as setDataSourceFromAsset, but for a MediaExtractor, whose setDataSource can
     * throw IOException.
     */
    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public void reset() {
    }
}

/*
 * Packs many small, unrelated roles into one class. Each instance holds an integer kind and two
 * untyped slots, primary and secondary, and most methods cast those slots to the types they need,
 * so a method only works on an instance built by the matching constructor. The longest path,
 * getBestConfiguredOptions, reads a bundled allowlist and a GPU compatibility asset and builds
 * candidate run configs. It then merges in stored benchmark results, logs them, marks them as
 * logged, filters and sorts them, and returns the chosen detector options. Other methods cover a
 * grouped linked map of pooled values, image-loading callbacks, decoder registry lookups,
 * transport-store queries, an availability cache and operation-state dispatch.
 */
package app.pose;

import app.util.BenchmarkDetail;
import app.util.BenchmarkLogger;
import app.util.ConfigRecord;
import app.util.EventType;
import app.util.ImmutableList;
import app.util.IntListView;
import app.util.ItemHolder;
import app.util.LossMetric;
import app.util.ParsedResult;
import app.util.ResultStatus;
import app.util.ScoredItem;
import app.util.TimeSource;

import acceleration.AccelerationEvent;
import acceleration.AccelerationListener;
import acceleration.AllowlistManager;
import app.model.config.BenchmarkManager;
import acceleration.BenchmarkResult;
import app.model.config.BenchmarkStore;
import app.model.config.ClientInfo;
import app.model.config.ClientInfoProvider;
import app.model.config.ModelInfo;
import app.model.config.ModelInfoBuilder;
import app.model.config.Options;
import app.model.config.OptionsBuilder;
import app.model.config.ResultComparator;
import acceleration.ResultStorage;
import acceleration.RunConfig;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d0_2;

import api.StatusException;

import availability.ApiClient;
import availability.VersionResolver;

import builders.DetailBuilder;

import callbacks.StoreFunction;

import checks.Casts;

import clients.OptionsHolder;
import clients.VersionProvider;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.mlkit_acceleration.a0_2;
import com.google.android.gms.internal.mlkit_acceleration.c1_2;
import com.google.android.gms.internal.mlkit_acceleration.d3_2;
import com.google.android.gms.internal.mlkit_acceleration.e3_2;
import com.google.android.gms.internal.mlkit_acceleration.i3_2;
import com.google.android.gms.internal.mlkit_acceleration.o0_2;
import com.google.android.gms.internal.mlkit_acceleration.s0_2;
import com.google.android.gms.internal.mlkit_acceleration.y0_2;
import com.google.android.gms.internal.mlkit_acceleration.y_2;
import com.google.android.gms.internal.mlkit_acceleration.z2_2;
import com.google.android.gms.internal.mlkit_acceleration.z_2;

import components.ComponentFactory;

import decoders.DecoderEntry;

import decoding.ErrorHolder;

import com.google.android.datatransport.Encoding;

import androidx.work.Operation;
import events.Event;

import app.encoders.Factory;
import app.mlkit.vision.MultiTypeAdapter;
import app.richinput.MultiCallback;

import fontprovider.TypefaceResult;
import fontprovider.TypefaceTask;

import androidx.work.impl.utils.futures.SettableFuture;

import imaging.ImageParser;
import com.bumptech.glide.load.Key;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import loaders.Handle;
import loaders.TypePool;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import loading.LoadListener;
import loading.LoadState;

import observers.Observer;

import persistence.Lifecycle;
import persistence.TaskRunner;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pools.BucketKey;
import pools.LinkedEntry;

import posting.CallbackTask;

import javax.inject.Provider;

import records.ReportMeta;
import records.RunConfigBuilder;

import runtime.ContextFactory;
import com.google.android.datatransport.runtime.time.Clock;

import scheduling.Uploader;

import streams.BufferedStream;
import streams.StreamRewinder;


import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import tasks.ConfigReader;
import tasks.TaskSource;

import com.google.android.datatransport.runtime.TransportContext;

import vision.DetectorOptions;

/**
 * Only some instances serve each interface listed here. Calling an interface method on an instance
 * whose slots hold other types fails with ClassCastException at the first cast.
 */
public final class PoseAccelerationHelper implements Event, ImageParser, com.bumptech.glide.load.data.DataFetcher.DataCallback, StreamRewinder, CriticalSection, Provider, Lifecycle, ComponentFactory {
    /**
     * Process-wide cache filled lazily by getClientInfo. It is read and written only inside that
     * synchronized static method.
     */
    public static ClientInfo clientInfo;
    /**
     * Set by every constructor. toString reads it, and so does the int constructor, which uses it
     * to pick what goes into the slots.
     */
    public int kind;
    /**
     * Untyped slot whose meaning depends on the constructor that built this instance, for example
     * a sentinel LinkedEntry, a TypePool or an ActivityResultLauncher.
     */
    public Object primary;
    /**
     * Second untyped slot, paired with primary. Methods cast it without checking, so the pairing
     * set by the constructor must be kept.
     */
    public Object secondary;

    // The argument is not used; this form always builds the availability cache.
    public PoseAccelerationHelper(Object ignored) {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Kind 29 puts an empty SparseIntArray cache in primary and the shared ApiClient in
        // secondary. getClientAvailability and clearCache read these slots as SparseIntArray and
        // VersionResolver.
        kind = 29;
        primary = new SparseIntArray();
        secondary = apiClient;
    }

    public static PoseAccelerationHelper createDefault() {
        // Uses the (second, first, kind) constructor, so the first argument lands in secondary and
        // the second in primary, with kind 24.
        return new PoseAccelerationHelper(new an(0), new an(), 24);
    }

    /**
     * Builds the client info once per process and returns the same object afterwards. If the
     * version provider yields null, NullPointerException is thrown before the field is assigned,
     * so the next call tries again instead of caching a broken value.
     */
    public static synchronized ClientInfoProvider getClientInfo() {
        if (clientInfo == null) {
            String version = VersionProvider.INSTANCE.getVersion("pose-detection-common");
            if (version == null) {
                throw new NullPointerException("Null clientLibraryVersion");
            }
            clientInfo = new ClientInfo("mediapipe", "mlkit-pose", "pose-detection-common", version);
        }
        return clientInfo;
    }

    @Override
    public final void onLoadFailed(Exception error) {
        LoadState state = (LoadState) secondary;
        Handle handle = (Handle) primary;
        Handle loading = state.loadingData;
        if (loading != null && loading == handle) {
            LoadState currentState = (LoadState) secondary;
            Handle currentHandle = (Handle) primary;
            LoadListener listener = currentState.callback;
            Key key = currentState.originalKey;
            com.bumptech.glide.load.data.DataFetcher fetcher = currentHandle.fetcher;
            listener.onFetchFailed(key, error, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Looks up the entry for the key, creating and registering a new one on a miss. On a hit the
     * passed key is not stored, and offer() is called on it instead. Either way the entry is moved
     * to the front, just after the head sentinel in primary. The method returns and removes the
     * entry's last value, or null when it has none; an empty entry stays in the map and in the
     * list.
     */
    public final Object getFromBucket(BucketKey key) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }
        // Unlinks the entry from its current position. This dereferences prev and next, so a newly
        // built entry must already have non-null neighbours.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (LinkedEntry) primary).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object removed;
        // Values are taken from the end of the list. For values [x, y, z], size 3 becomes index 2
        // and z is removed and returned.
        if (size > 0) {
            ArrayList current = entry.values;
            size--;
            removed = current.remove(size);
        } else {
            removed = null;
        }
        return removed;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) primary;
        TransportContext context = (TransportContext) secondary;
        TaskRunner store = (TaskRunner) uploader.store;
        store.getClass();
        return (Iterable) store.runInTransaction(new StoreFunction(store, 21, context));
    }

    @Override
    public final void onDataReady(Object data) {
        LoadState state = (LoadState) secondary;
        Handle handle = (Handle) primary;
        Handle loading = state.loadingData;
        if (loading != null && loading == handle) {
            LoadState currentState = (LoadState) secondary;
            Handle currentHandle = (Handle) primary;
            DiskCacheStrategy strategy = currentState.helper.diskCacheStrategy;
            if (data != null && strategy.isDataCacheable(currentHandle.fetcher.getDataSource())) {
                currentState.dataToCache = data;
                currentState.callback.reschedule();
            } else {
                LoadListener listener = currentState.callback;
                Key sourceKey = currentHandle.sourceKey;
                com.bumptech.glide.load.data.DataFetcher fetcher = currentHandle.fetcher;
                listener.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), currentState.originalKey);
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        TaskRunner store = (TaskRunner) primary;
        TransportContext context = (TransportContext) secondary;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding encoding = TaskRunner.ENCODING;
        store.getClass();
        Long contextId = TaskRunner.getContextId(database, context);
        return contextId == null ? Boolean.FALSE
                : (Boolean) TaskRunner.withCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), i50.g);
    }

    /**
     * Picks detector options in several steps. It first builds (name, requiresBenchmark)
     * candidates from the bundled allowlist plus a trailing default_config, and keeps those that
     * match the requested accelerators and pass the GPU check. It then queues work on the
     * benchmark manager's executor and reads stored results. Newly finished results are logged and
     * marked as logged. The configs are filtered by result, accuracy and latency, then sorted, and
     * the first one is applied to the options. Any throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    public final DetectorOptions getBestConfiguredOptions(DetectorOptions options) {
        try {
            BenchmarkManager manager = (BenchmarkManager) secondary;
            AllowlistManager allowlist = (AllowlistManager) primary;
            allowlist.getClass();
            new ConfigReader().setResult(null);
            allowlist.timeSource.getClass();
            d3_2 allowlistProto;
            try {
                // The try and catch below behave like try-with-resources: the stream is closed on
                // both the success and the failure path.
                InputStream stream = allowlist.context.getAssets().open("mlkit_pose/bundled_allowlist.binarypb");
                try {
                    allowlistProto = d3_2.p(stream, s0_2.a);
                } catch (Throwable error) {
                    // A failure while reading still closes the stream. A failure in close is
                    // attached to the original error as suppressed, and the original is rethrown
                    // so it reaches the IOException handler or escapes the method.
                    Throwable pending = error;
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            pending.addSuppressed(closeError);
                        }
                    }
                    throw pending;
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException error) {
                if (Log.isLoggable("AllowlistManager", 6)) {
                    Log.e("AllowlistManager",
                            "Failed to load allowlist from ".concat("mlkit_pose/bundled_allowlist.binarypb"), error);
                }
                allowlistProto = d3_2.o();
            }
            ArrayList entries = new ArrayList<>();
            // Each allowlist item gives a config name and a flag that, in the filter near the end,
            // means a stored benchmark result is required before the config may be chosen.
            for (e3_2 item : (Iterable<e3_2>) allowlistProto.q()) {
                String name = item.n().p();
                boolean requiresBenchmark = item.n().q();
                entries.add(new Pair(name, Boolean.valueOf(requiresBenchmark)));
            }
            // default_config always goes last with requiresBenchmark false, so if it survives the
            // accelerator check it also passes the benchmark filter.
            entries.add(new Pair("default_config", Boolean.FALSE));
            ArrayList configs = new ArrayList<>();
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) entries.get(i);
                String configName = (String) pair.first;
                boolean requiresBenchmark = (Boolean) pair.second;
                allowlist.timeSource.getClass();
                // Wraps the requested accelerator codes as a List so contains() can be used. An
                // empty array gives the empty list, in which case no candidate is kept.
                int[] accelerators = options.accelerators;
                int length = accelerators.length;
                List acceleratorList;
                if (length == 0) {
                    acceleratorList = Collections.emptyList();
                } else {
                    acceleratorList = new IntListView(accelerators, 0, length);
                }
                // default_config is kept only if accelerator 1 is requested, and cpu-gpu-opencl
                // only if accelerator 2 is requested; any other allowlist name is dropped here.
                // For example, accelerators {1} keep only default_config, while {1, 2} also keep
                // cpu-gpu-opencl, subject to the GPU check below.
                if ("default_config".equals(configName) ? acceleratorList.contains(Integer.valueOf(1))
                        : !"cpu-gpu-opencl".equals(configName) ? false : acceleratorList.contains(Integer.valueOf(2))) {
                    allowlist.timeSource.getClass();
                    if ("cpu-gpu-opencl".equals(configName)) {
                        // The GPU allowlist decision is computed once and cached for the process.
                        Object lock = AllowlistManager.LOCK;
                        boolean gpuAllowed;
                        decided: {
                            synchronized (lock) {
                                cached: {
                                    // Only a caller that finds no cached decision computes one,
                                    // while holding LOCK; everyone else reads the cached Boolean.
                                    // Each failure path stores FALSE, so a failed attempt is not
                                    // repeated in this process. A thrown exception leaves the
                                    // cache null, so a later call retries.
                                    if (AllowlistManager.gpuAllowed == null) {
                                        // Build.MODEL, DEVICE and MANUFACTURER are null-checked. A
                                        // null throws NullPointerException out of the method,
                                        // releasing the lock without caching a decision.
                                        String sdkVersion = "" + Build.VERSION.SDK_INT;
                                        String model = Build.MODEL;
                                        if (model == null) {
                                            throw new NullPointerException("Null model");
                                        }
                                        String device = Build.DEVICE;
                                        if (device == null) {
                                            throw new NullPointerException("Null device");
                                        }
                                        String manufacturer = Build.MANUFACTURER;
                                        if (manufacturer == null) {
                                            throw new NullPointerException("Null manufacturer");
                                        }
                                        if (sdkVersion == null) {
                                            StringBuilder missing = new StringBuilder();
                                            if (sdkVersion == null) {
                                                missing.append(" androidSdkVersion");
                                            }
                                            throw new IllegalStateException("Missing required properties:"
                                                    .concat(missing.toString()));
                                        }
                                        y_2 deviceInfo = new y_2(sdkVersion, model, device, manufacturer);
                                        o0_2 gpuInfo;
                                        // If querying GPU info throws c1_2, the failure is
                                        // reported through the allowlist manager's event listener,
                                        // which must be a BenchmarkLogger for the cast to work.
                                        // FALSE is then cached and the code jumps past the cached
                                        // block.
                                        try {
                                            gpuInfo = z2_2.a();
                                        } catch (c1_2 gpuError) {
                                            AccelerationListener listener = allowlist.eventListener;
                                            AccelerationEvent event = new AccelerationEvent(2, gpuError);
                                            ((BenchmarkLogger) listener).logEvent(event);
                                            AllowlistManager.gpuAllowed = Boolean.FALSE;
                                            gpuAllowed = AllowlistManager.gpuAllowed;
                                            break decided;
                                        }
                                        String rendererName = gpuInfo.a;
                                        int majorVersion = gpuInfo.c;
                                        int minorVersion = gpuInfo.d;
                                        byte setFlags = (byte) ((byte) 1 | 2);
                                        // A null renderer name throws IllegalStateException whose
                                        // message lists rendererName. Like the Build checks, this
                                        // leaves the decision uncached.
                                        if (setFlags != 3 || rendererName == null) {
                                            StringBuilder missing = new StringBuilder();
                                            if (rendererName == null) {
                                                missing.append(" rendererName");
                                            }
                                            if ((setFlags & 1) == 0) {
                                                missing.append(" majorVersion");
                                            }
                                            if ((2 & setFlags) == 0) {
                                                missing.append(" minorVersion");
                                            }
                                            throw new IllegalStateException("Missing required properties:"
                                                    .concat(missing.toString()));
                                        }
                                        z_2 gpuVersion = new z_2(rendererName, majorVersion, minorVersion);
                                        IOException readException;
                                        openFailed: {
                                            InputStream stream;
                                            try {
                                                // If the compatibility asset cannot be opened, the
                                                // code jumps to the shared logging fallback, which
                                                // caches FALSE.
                                                stream = allowlist.context.getAssets()
                                                        .open("mobile_acceleration/gpu_compatibility.bin");
                                            } catch (IOException error) {
                                                readException = error;
                                                break openFailed;
                                            }
                                            readFailed: {
                                                Throwable failure;
                                                readError: {
                                                    byte[] buffer;
                                                    int offset;
                                                    try {
                                                        // The buffer starts at the size available() reports.
                                                        // Each positive read advances offset, and if
                                                        // available() then exceeds the room left, the buffer
                                                        // grows to offset + available and keeps the bytes
                                                        // read so far. For example, with available 4096, a
                                                        // full read leaves 0 room; if available then reports
                                                        // 1024, a 5120-byte buffer takes the 4096 bytes. The
                                                        // loop ends when read returns 0 or -1, which also
                                                        // happens once the buffer is full.
                                                        buffer = new byte[stream.available()];
                                                        offset = 0;
                                                    } catch (Throwable error) {
                                                        failure = error;
                                                        break readError;
                                                    }
                                                    while (true) {
                                                        int capacity;
                                                        int remaining;
                                                        try {
                                                            capacity = buffer.length;
                                                            remaining = capacity - offset;
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break;
                                                        }
                                                        try {
                                                            int read = stream.read(buffer, offset, remaining);
                                                            if (read > 0) {
                                                                offset += read;
                                                                int available = stream.available();
                                                                if (available > capacity - offset) {
                                                                    byte[] grown = new byte[available + offset];
                                                                    System.arraycopy(buffer, 0, grown, 0, offset);
                                                                    buffer = grown;
                                                                }
                                                                continue;
                                                            }
                                                        } catch (Throwable error) {
                                                            failure = error;
                                                            break;
                                                        }
                                                        // After a clean read the stream is closed and a
                                                        // decision is computed from the device info, GPU
                                                        // version and wrapped bytes, stored in the static
                                                        // field and logged at DEBUG level (3). Breaking out
                                                        // of the cached block then reads that value. An
                                                        // IOException from close instead goes to the logging
                                                        // fallback.
                                                        try {
                                                            stream.close();
                                                            AllowlistManager.gpuAllowed = a0_2.a(deviceInfo, gpuVersion, i3_2.m(ByteBuffer.wrap(buffer)));
                                                            if (Log.isLoggable("AllowlistManager", 3)) {
                                                                Log.d("AllowlistManager", "isGpuAllowed=" + AllowlistManager.gpuAllowed);
                                                            }
                                                            break cached;
                                                        } catch (IOException error) {
                                                            readException = error;
                                                            break readFailed;
                                                        }
                                                    }
                                                }
                                                // A non-I/O failure while reading still closes the
                                                // stream, with any close error attached as
                                                // suppressed. Rethrowing then sends an IOException
                                                // to the logging fallback; any other throwable
                                                // propagates out of the method with no decision
                                                // cached.
                                                Throwable pending = failure;
                                                if (stream != null) {
                                                    try {
                                                        stream.close();
                                                    } catch (Throwable closeError) {
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            pending.addSuppressed(closeError);
                                                        } catch (IOException error) {
                                                            readException = error;
                                                            break readFailed;
                                                        }
                                                    }
                                                }
                                                try {
                                                    throw pending;
                                                } catch (IOException error) {
                                                    readException = error;
                                                }
                                            }
                                        }
                                        // Every I/O failure path ends here. The error is logged
                                        // without checking the log level, and FALSE is cached.
                                        Log.e("AllowlistManager", "Failed to read generic GPU allowlist database", readException);
                                        AllowlistManager.gpuAllowed = Boolean.FALSE;
                                    }
                                }
                                gpuAllowed = AllowlistManager.gpuAllowed;
                            }
                        }
                        // A GPU config that is not allowed on this device is skipped without
                        // building a RunConfig.
                        if (!gpuAllowed) {
                            continue;
                        }
                    }
                    // Each surviving candidate becomes a RunConfig carrying the client info, the
                    // requested options, the config name and the benchmark flag. Its result is
                    // left at the builder's default.
                    RunConfigBuilder builder = new RunConfigBuilder(5);
                    builder.clientInfo = allowlist.clientInfo;
                    builder.options = options;
                    builder.configName = configName;
                    builder.requiresBenchmark = requiresBenchmark;
                    configs.add(new RunConfig(builder));
                }
            }
            manager.getClass();
            // With no candidates, benchmarking, logging and filtering are all skipped, and the
            // fallback below applies default_config.
            if (!configs.isEmpty()) {
                // Queues a task on the manager's executor holding the manager and the candidate
                // configs. Nothing here waits for it, so the stored results read next come from
                // whatever is already stored.
                manager.executor.execute(new com.google.android.gms.internal.mlkit_vision_mediapipe.c_2(manager, configs, 7));
                BenchmarkStore store = manager.store;
                store.getClass();
                BenchmarkStore.trace("readMiniBenchmarkResults");
                ArrayList results = new ArrayList<>();
                ModelInfo stored = store.readResults();
                // With no stored results, each config is copied with its own result unchanged.
                if (stored == null) {
                    for (RunConfig config : (ArrayList<RunConfig>) configs) {
                        config.getClass();
                        RunConfigBuilder copy = new RunConfigBuilder(5);
                        copy.clientInfo = config.clientInfo;
                        copy.options = config.options;
                        copy.configName = config.configName;
                        copy.requiresBenchmark = config.requiresBenchmark;
                        copy.result = config.result;
                        results.add(new RunConfig(copy));
                    }
                } else {
                    // Stored results are indexed by a key built from the config name and the
                    // signature of the options with that config applied. The second assignment to
                    // copy.result replaces the copied result, so a config with no stored entry
                    // ends up with a null result.
                    HashMap index = BenchmarkStore.indexResults(stored);
                    for (RunConfig config : (ArrayList<RunConfig>) configs) {
                        String name = config.configName;
                        String key = BenchmarkStore.key(name, ((DetectorOptions) config.options).withConfig(name, false).signature());
                        RunConfigBuilder copy = new RunConfigBuilder(5);
                        copy.clientInfo = config.clientInfo;
                        copy.options = config.options;
                        copy.configName = config.configName;
                        copy.requiresBenchmark = config.requiresBenchmark;
                        copy.result = config.result;
                        copy.result = (BenchmarkResult) index.get(key);
                        results.add(new RunConfig(copy));
                    }
                }
                // Logging pass: only results that exist, are not yet logged and have a non-zero
                // status are logged. Status 1 is logged as a completed success, with accuracy as a
                // mean-absolute-error metric and latency multiplied by 1000, so 25 becomes 25000.
                // Status 2 is logged as a missing end event. Any other non-zero status gets an
                // event carrying only the config record.
                for (RunConfig config : (ArrayList<RunConfig>) results) {
                    BenchmarkResult result = config.result;
                    if (result != null && !result.logged) {
                        int status = result.status;
                        if (status != 0) {
                            DetectorOptions configured = ((DetectorOptions) config.options).withConfig(config.configName, false);
                            BenchmarkLogger logger = (BenchmarkLogger) manager.logger;
                            logger.getClass();
                            BenchmarkLogger.debug("logBenchmarkResult for options: " + configured + ". Result=" + result, null);
                            String name = configured.configName;
                            com.bumptech.glide.c_2.g(name);
                            if (status == 0) {
                                continue;
                            }
                            st event = logger.newEvent();
                            ReportMeta meta = new ReportMeta();
                            meta.configName = name;
                            event.d = new ConfigRecord(meta);
                            if (status == 1) {
                                event.e = EventType.COMPLETED_EVENT;
                                event.g = ResultStatus.SUCCESS;
                                DetailBuilder detail = new DetailBuilder(20);
                                MultiTypeAdapter metrics = new MultiTypeAdapter();
                                Factory metric = new Factory(3);
                                metric.key = LossMetric.MEAN_ABSOLUTE_ERROR;
                                metric.value = result.accuracy;
                                metrics.target = ImmutableList.of(new ScoredItem(metric));
                                detail.items = ImmutableList.of(new ItemHolder(metrics));
                                event.h = new BenchmarkDetail(detail);
                                event.x = result.latency * 1000;
                            } else if (status == 2) {
                                event.e = EventType.MISSING_END_EVENT;
                            }
                            logger.logResults(configured, ImmutableList.of(new ParsedResult(event)));
                        }
                    }
                }
                // Marking runs under the storage lock, and the unlock in finally releases it even
                // if reading or writing throws. Results are read again inside the lock, so the
                // rewrite starts from the latest stored state.
                ResultStorage storage = store.storage;
                storage.lock();
                try {
                    BenchmarkStore.trace("markMiniBenchmarkResultsAsLogged");
                    // Collects the keys of results that were unlogged, whether or not the logging
                    // pass skipped them for status 0. The same key form is used when indexing
                    // results.
                    HashSet loggedKeys = new HashSet<>();
                    for (RunConfig config : (ArrayList<RunConfig>) results) {
                        BenchmarkResult result = config.result;
                        if (result != null && !result.logged) {
                            String name = config.configName;
                            loggedKeys.add(BenchmarkStore.key(name, ((DetectorOptions) config.options).withConfig(name, false).signature()));
                        }
                    }
                    if (!loggedKeys.isEmpty()) {
                        ModelInfo current = store.readResults();
                        if (current != null) {
                            ModelInfoBuilder infoBuilder = store.newBuilder();
                            if (infoBuilder != null) {
                                // Rebuilds the stored ModelInfo in its original order. Matching
                                // entries are re-added with Options.setEnabled(true), and all
                                // others are copied as they are. The serialized result is then
                                // written back.
                                for (Options entry : (List<Options>) current.getOptionsList()) {
                                    if (loggedKeys.contains(BenchmarkStore.keyOf(entry))) {
                                        y0_2 entryBuilder = (OptionsBuilder) entry.m();
                                        entryBuilder.d();
                                        Options.setEnabled((Options) entryBuilder.b, true);
                                        infoBuilder.d();
                                        ModelInfo.addOptions((ModelInfo) infoBuilder.b, (Options) entryBuilder.a());
                                        continue;
                                    }
                                    infoBuilder.addOptions(entry);
                                }
                                storage.write(((ModelInfo) infoBuilder.a()).b());
                            }
                        }
                    }
                } finally {
                    storage.unlock();
                }
                // hasDefault reports whether default_config is among the candidates. At this point
                // configs still holds the candidates, since the variable is reassigned just below.
                Iterator iterator = configs.iterator();
                boolean hasDefault;
                while (true) {
                    if (!iterator.hasNext()) {
                        hasDefault = false;
                        break;
                    }
                    if ("default_config".equals(((RunConfig) iterator.next()).configName)) {
                        hasDefault = true;
                        break;
                    }
                }
                // Configs that do not require a benchmark are always kept. The others need a
                // result with status 1, accuracy at or above the manager's threshold, and an
                // acceptable latency. A latency under 40 always passes, 40 to 99 passes only
                // without a default candidate, and 100 or more never passes. For example, 30
                // passes, 60 passes only when default_config is absent, and 120 fails.
                configs = new ArrayList<>();
                for (RunConfig config : (ArrayList<RunConfig>) results) {
                    BenchmarkManager.log("Check isApplicableRunConfig: ".concat(String.valueOf(config)));
                    if (config.requiresBenchmark) {
                        BenchmarkResult result = config.result;
                        if (result == null || result.status != 1) {
                            continue;
                        }
                        float threshold = manager.accuracyThreshold;
                        if (result.accuracy < threshold) {
                            continue;
                        }
                        int latency = result.latency;
                        if ((hasDefault || latency >= 100) && latency >= 40) {
                            continue;
                        }
                    }
                    configs.add(config);
                }
                // The order set by ResultComparator decides the pick, because the first element is
                // used below.
                Collections.sort(configs, ResultComparator.INSTANCE);
            }
            DetectorOptions best;
            if (configs.isEmpty()) {
                if (Log.isLoggable("AccelerationManager", 3)) {
                    Log.d("AccelerationManager", "getBestConfiguredOptions: fall back to default config");
                }
                // The fallback applies default_config even when it was not a candidate, for
                // example when accelerator 1 was not requested.
                best = options.withConfig("default_config", false);
            } else {
                if (Log.isLoggable("AccelerationManager", 3)) {
                    Log.d("AccelerationManager",
                            "getBestConfiguredOptions: ".concat(String.valueOf(((RunConfig) configs.get(0)).configName)));
                }
                RunConfig config = (RunConfig) configs.get(0);
                best = ((DetectorOptions) config.options).withConfig(config.configName, false);
            }
            return best;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation((InputStream) primary, (ArrayPool) secondary);
        } finally {
            ((InputStream) primary).reset();
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((Provider) primary).get();
        Object timeProvider = ((Provider) secondary).get();
        return new ContextFactory(context, (Clock) timeProvider);
    }

    /**
     * Delegates to the TypePool in primary. The method is synchronized, like the other registry
     * methods here.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        return ((TypePool) primary).getDataClasses(modelClass);
    }

    @Override
    public final void decodeBitmapInto(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException error = ((ErrorHolder) secondary).error;
            if (error != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * primary holds bucket names in order of first use and secondary maps each bucket to its entry
     * list, the layout built for kind 15. A bucket is registered once, its list is created on
     * first request, and the returned list is the stored one, so callers add to it directly.
     */
    public final synchronized List getOrAddEntryList(String bucket) {
        if (!((List) primary).contains(bucket)) {
            ((List) primary).add(bucket);
        }
        List entries = (List) ((Map) secondary).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((Map) secondary).put(bucket, entries);
        }
        return entries;
    }

    /**
     * Walks buckets in registration order and skips any without a list. An entry contributes its
     * resource class if its data class is a supertype of dataClass and its resource class is a
     * subtype of resourceClass. Duplicates are dropped, so first-seen order is kept. For example,
     * an InputStream-to-Bitmap entry matches dataClass FileInputStream with resourceClass Object.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList resourceClasses = new ArrayList<>();
        for (String bucket : (List<String>) primary) {
            List entries = (List) ((Map) secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !resourceClasses.contains(entry.resourceClass)) {
                    resourceClasses.add(entry.resourceClass);
                }
            }
        }
        return resourceClasses;
    }

    /**
     * The buffered stream is released and rewindAndGet() is called again on both the success and failure
     * paths; a failure is rethrown unchanged.
     */
    public final ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
        BufferedStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            // A buffered stream over a FileInputStream on the rewinder's descriptor, using the
            // array pool in secondary. If building it throws, stream is still null, so only the
            // rewind runs before rethrowing.
            stream = new BufferedStream(new FileInputStream(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) primary).rewindAndGet().getFileDescriptor()),
                    (ArrayPool) secondary);
            type = parser.getType(stream);
        } catch (Throwable error) {
            if (stream != null) {
                stream.release();
            }
            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) primary).rewindAndGet();
            throw error;
        }
        stream.release();
        ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) primary).rewindAndGet();
        return type;
    }

    /**
     * The callback is stored before launching so it is in place before any result can arrive. A
     * later launch replaces it, so only the most recent callback is held.
     */
    public final void launchIntent(Intent intent, ActivityResultCallback callback) {
        secondary = callback;
        ((ActivityResultLauncher) primary).launch(intent);
    }

    /**
     * Without an array pool this allocates a new array of exactly size bytes; otherwise the pool
     * is asked for a byte array of that size.
     */
    public final byte[] getByteArray(int size) {
        return ((ArrayPool) secondary) == null ? new byte[size] : (byte[]) ((ArrayPool) secondary)
                .get(size, byte[].class);
    }

    /**
     * Result code 0 posts a task with the typeface; any other code posts a CallbackTask carrying
     * that code. Both go through the Handler in secondary, so the callback in primary runs on that
     * handler's thread.
     */
    public final void onTypefaceResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            MultiTypeAdapter callback = (MultiTypeAdapter) primary;
            ((Handler) secondary).post(new TypefaceTask(this, callback, result.typeface, 0));
        } else {
            MultiTypeAdapter callback = (MultiTypeAdapter) primary;
            ((Handler) secondary).post(new CallbackTask(this, callback, resultCode, 4));
        }
    }

    /**
     * A new key gets an entry inserted at the back, just before the head, while an existing entry
     * is not moved and the passed key is offered. The value is then appended to the entry's list.
     * Puts add at the back, gets move to the front, and removeLast drains from the back.
     */
    public final void putIntoBucket(BucketKey key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // Unlinks the new entry from its own links before placing it, in the same way
            // getFromBucket does.
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            // Tail insertion: the entry's prev becomes the old last entry and its next becomes the
            // head, then both neighbours point to it. For example, head<->A becomes head<->A<->B.
            var head = (LinkedEntry) primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;

            ((Map) secondary).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Walks from the back toward the head and returns the last value of the first entry that has
     * one. Empty entries it passes are unlinked, removed from the map and have their key offered.
     * It returns null only when it reaches the head. For example, head<->A[x]<->B[] drops B and
     * returns x.
     */
    public final Object removeLast() {
        var last = ((LinkedEntry) primary).prev;
        while (true) {
            if (last.equals((LinkedEntry) primary)) {
                return null;
            }
            Object removed = null;
            ArrayList values = last.values;
            if ((values != null ? values.size() : 0) > 0) {
                removed = last.values.remove(last.values.size() - 1);
            }
            if (removed != null) {
                return removed;
            }
            var prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            Object key = last.key;
            ((Map) secondary).remove(key);
            ((BucketKey) key).offer();
            // The unlinked entry still holds its own prev pointer, so stepping back from it
            // continues the walk correctly.
            last = last.prev;
        }
    }

    @Override
    public final void resetPosition() {
        var stream = (BufferedStream) primary;
        // Synchronizing on the stream keeps this from interleaving with other code that locks the
        // same stream. markLimit is set to the current buffer length.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    public final void setCardPadding(int left, int top, int right, int bottom) {
    }

    public final void dispatchEvent(Operation.State state) {
        ((MutableLiveData) primary).postValue(state);
        if (state instanceof Operation.State.SUCCESS) {
            ((SettableFuture) secondary).set((Operation.State.SUCCESS) state);
        } else if (state instanceof Operation.State.FAILURE) {
            ((SettableFuture) secondary).setException(((Operation.State.FAILURE) state).getThrowable());
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 10 -> {
                var builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry current = ((LinkedEntry) primary).next;
                boolean hasEntries = false;
                while (!current.equals((LinkedEntry) primary)) {
                    hasEntries = true;
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                }
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * Results are cached by the client's minimum APK version, and a hit is returned directly. On a
     * miss, a cached larger version whose stored value is 0 makes this version 0 without asking
     * the resolver; otherwise the resolver in secondary is asked. The answer is cached either way.
     * For example, with {200:0} cached, a minimum of 150 gives 0 at once, while 250 asks the
     * resolver.
     */
    public final int getClientAvailability(Context context, OptionsHolder client) {
        com.bumptech.glide.c_2.g(context);
        com.bumptech.glide.c_2.g(client);
        int minVersion = client.getMinApkVersion();
        int availability = ((SparseIntArray) primary).get(minVersion, -1);
        if (availability == -1) {
            availability = 0;
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) primary).size()) {
                    availability = -1;
                    break;
                }
                int cachedVersion = ((SparseIntArray) primary).keyAt(index);
                if (cachedVersion > minVersion && ((SparseIntArray) primary).get(cachedVersion) == 0) {
                    break;
                }
                index++;
            }
            if (availability == -1) {
                availability = ((VersionResolver) secondary).isAvailable(context, minVersion);
            }
            ((SparseIntArray) primary).put(minVersion, availability);
            return availability;
        }
        return availability;
    }

    /**
     * Empties the availability cache, so every later lookup goes back through the resolver.
     */
    public final void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Both maps are copied while holding their own monitors, which matches the lock a
     * Collections.synchronizedMap wrapper uses. They are then walked outside the locks. A pending
     * task is failed when all is true or its flag value is true; trySetException leaves tasks that
     * have already finished as they are.
     */
    public final void failPending(boolean all, Status status) {
        HashMap pendingResults;
        synchronized ((Map) primary) {
            pendingResults = new HashMap<>((Map) primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) secondary) {
            pendingTasks = new HashMap<>((Map) secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                Casts.check(entry.getKey());
                throw null;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    public final String formatMessage(String message) {
        // secondary holds an optional prefix, and with null the message is returned unchanged. For
        // example, the prefix "[x] " and "done" give "[x] done".
        String prefix = (String) secondary;
        if (prefix == null) {
            return message;
        }
        return prefix.concat(message);
    }

    /**
     * Takes the arguments in the order primary, kind, secondary, unlike the next constructor, so
     * swapping them puts objects into the wrong slots.
     */
    public PoseAccelerationHelper(Object first, int kind, Object second) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Takes the arguments in the order secondary, primary, kind. createDefault relies on this
     * order.
     */
    public PoseAccelerationHelper(Object second, Object first, int kind) {
        this.kind = kind;
        secondary = second;
        primary = first;
    }

    /**
     * Kind 0 is the layout used by getBestConfiguredOptions: an AllowlistManager in primary and a
     * BenchmarkManager in secondary, sharing the cached client info and one BenchmarkLogger.
     */
    public PoseAccelerationHelper(Context context) {
        kind = 0;
        ClientInfoProvider info = getClientInfo();
        TimeSource timeSource = new TimeSource();
        Factory factory = new Factory(context);
        ClientInfoProvider loggerInfo = getClientInfo();
        BenchmarkLogger logger = new BenchmarkLogger(loggerInfo);
        primary = new AllowlistManager(context, info, timeSource, logger);
        secondary = new BenchmarkManager(context, info, factory, logger);
    }

    /**
     * Kind 28 stores the tag in primary and leaves secondary null, so formatMessage adds no
     * prefix. A tag longer than 23 characters, such as one of 24, throws IllegalArgumentException;
     * a null tag throws NullPointerException.
     */
    public PoseAccelerationHelper(String tag) {
        kind = 28;
        int length = tag.length();
        Object[] arguments = {tag, 23};
        if (length > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", arguments));
        }
        primary = tag;
        secondary = null;
    }

    /**
     * Wraps the pool in a new TypePool and continues through the TypePool constructor.
     */
    public PoseAccelerationHelper(androidx.core.util.Pools.Pool pool) {
        this(new TypePool(pool));
    }

    public PoseAccelerationHelper(TypePool typePool) {
        // Kind 12 keeps the TypePool in primary, where getDataClasses reads it, and a new d0_2 in
        // secondary.
        kind = 12;
        secondary = new d0_2(0);
        primary = typePool;
    }

    public PoseAccelerationHelper(int kind) {
        this.kind = kind;
        // Kind 10 builds a sentinel head and a key map for the grouped linked map methods. Kind 15
        // builds the bucket list and map for the decoder registry. Kind 23 builds a concurrent map
        // and a counter. Kinds 17, 18 and 26 leave both slots null, and kind 27 builds two
        // synchronized weak-key maps. Any other kind creates LiveData and a future, then
        // immediately dispatches IN_PROGRESS, so the future starts pending.
        switch (kind) {
            case 10:
                primary = new LinkedEntry(null);
                secondary = new HashMap<>();
                break;
            case 15:
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                break;
            case 23:
                primary = new ConcurrentHashMap<>();
                secondary = new AtomicInteger(0);
                break;
            case 17:
            case 18:
            case 26:
                break;
            case 27:
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            default:
                primary = new MutableLiveData();
                secondary = SettableFuture.create();
                dispatchEvent(Event.IN_PROGRESS);
                break;
        }
    }

    public PoseAccelerationHelper(Observer observer) {
        kind = 4;
        // The set compares members by reference rather than equals, so two equal but distinct
        // objects are both kept.
        primary = Collections.newSetFromMap(new IdentityHashMap<>());
        secondary = observer;
    }

    public PoseAccelerationHelper(TextView view) {
        kind = 1;
        // getClass throws NullPointerException at once for a null view instead of failing on later
        // use.
        view.getClass();
        primary = view;
    }

    public PoseAccelerationHelper(ActivityResultCaller registry, ActivityResultContract contract) {
        kind = 16;
        secondary = null;
        // Registers for an activity result at construction, as AndroidX requires this to happen
        // before the owner reaches STARTED. secondary stays null until launchIntent stores a
        // callback.
        primary = registry.registerForActivityResult(contract, new MultiCallback(7, this));
    }

    public PoseAccelerationHelper(CardView view) {
        kind = 2;
        // Kind 2 keeps the card in secondary and leaves primary null.
        secondary = view;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers infer T
        // as an unchecked type, and the RuntimeException return type only lets them write throw
        // sneakyThrow(t); the method never returns normally.
        throw (T) thrown;
    }
}

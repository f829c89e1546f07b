/*
 * Base for detectors that share a PoseEngine. Construction adds one to the engine's use count and
 * starts an async task on the given executor that runs NullResultCallable, tied to a cancellation
 * token and given a listener. close, also run on lifecycle ON_DESTROY, acts only once: it cancels
 * the token and releases the engine on the same executor.
 */
package app.mlkit.vision;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.pose.PoseAccelerationHelper;
import app.pose.PoseEngine;
import app.runtime.ModelRuntime;
import app.tasks.CancellationSource;
import app.tasks.TaskExecutorHolder;
import app.tasks.TaskImpl;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.serialization.SerializationRegistry;

public abstract class VisionDetectorBase implements Closeable, LifecycleObserver {

    public static final PoseAccelerationHelper logger = new PoseAccelerationHelper("MobileVisionBase");
    public final ModelRuntime client;
    public final CancellationSource cancellation;
    public final Executor executor;
    /**
     * Set by the first close; getAndSet lets only that call cancel and release, so later calls
     * return at once, including an ON_DESTROY after a manual close.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final TaskImpl initTask;

    public VisionDetectorBase(PoseEngine client, Executor executor) {
        this.client = client;
        this.cancellation = new CancellationSource(1);
        this.executor = executor;
        ((AtomicInteger) client.useCount).incrementAndGet();
        TaskImpl initTask = client.runAsync(executor, NullResultCallable.instance,
                (CancellationSource) this.cancellation.token);
        SerializationRegistry listener = SerializationRegistry.INSTANCE_Q;
        initTask.getClass();
        initTask.addListener(TaskExecutorHolder.DEFAULT, listener);
        this.initTask = initTask;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        cancellation.cancel();
        client.release(executor);
    }


}

/*
 * Builds a pose detector whose engine comes from the creator registered in the component container
 * and whose executor is the options' own or the provider's default. Creation and preload are
 * logged through a metric logger unless logging is disabled in the options. process checks its
 * input under the instance lock and either returns a task that has already failed or submits a
 * detection to the shared task queue with the cancellation token.
 */
package app.pose;

import app.mlkit.vision.VisionDetectorBase;
import app.util.LogEvent;
import app.util.MetricLogger;
import app.util.ModelSource;
import app.util.ModelType;
import app.util.CompatUtils;
import app.logging.OptionsWrapper;

import androidx.appcompat.widget.m3_2;
import androidx.appcompat.widget.w_2;

import app.tasks.BannerAdView;
import app.tasks.ConfigReader;

import app.callbacks.DetectFunction;

import java.util.concurrent.Executor;

import app.components.ComponentContainer;
import app.components.ExecutorProvider;

import app.detector.Detector;
import app.detector.RunOptions;

import app.mlkit.common.MlKitException;

import app.image.InputImage;

/**
 * On-device pose detection. Runs {@link PoseEngine} through the shared vision-task scaffolding
 * and exposes the public {@code process(InputImage)} API plus task preloading.
 */
public final class PoseDetector extends VisionDetectorBase implements Detector {

    public final RunOptions options;

    public PoseDetector(ComponentContainer components, RunOptions options) {
        // The engine and executor come from static helpers because nothing on the instance can be
        // used before the super call.
        super(createEngine(components, options), resolveExecutor(components, options));
        this.options = options;
        logEvent(LogEvent.ON_DEVICE_POSE_CREATE, options);
    }

    private static PoseEngine createEngine(ComponentContainer components, RunOptions options) {
        // The container has to hold a PoseDetectorCreator, or this cast fails during construction.
        PoseDetectorCreator creator = (PoseDetectorCreator) components.get(PoseDetectorCreator.class);
        return (PoseEngine) creator.e(options);
    }

    // Uses the executor from the options, or the provider's default one when none is set.
    private static Executor resolveExecutor(ComponentContainer components, RunOptions options) {
        ExecutorProvider executorProvider = (ExecutorProvider) components.get(ExecutorProvider.class);
        Executor executor = options.executor;
        return executor != null ? executor : (Executor) executorProvider.defaultExecutor.get();
    }

    public static void logEvent(LogEvent event, RunOptions options) {
        // When logging is disabled nothing is built, so no event is recorded.
        if (options.loggingDisabled) {
            return;
        }

        // This uses the same logger key that PoseDetectorCreator passes to each engine.
        MetricLogger logger = CompatUtils.getCacheFor("pose-detection-common");
        m3_2 builder = new m3_2();
        builder.c = ModelType.TYPE_THICK;

        w_2 optionsBuilder = new w_2();
        optionsBuilder.c = options.getLoggingOption();

        ModelSource config = new ModelSource(optionsBuilder);
        builder.d = config;

        OptionsWrapper optionsWrapper = new OptionsWrapper(builder, 1);
        logger.log(optionsWrapper, event, logger.getLogContext());
    }

    public final ConfigReader getTask() {
        logEvent(LogEvent.ON_DEVICE_POSE_PRELOAD, options);
        ConfigReader task;
        // initTask is read under the same lock that guards process, so a value written by another
        // thread under that lock is seen here.
        synchronized (this) {
            task = initTask;
        }
        return task;
    }

    public final ConfigReader process(InputImage inputImage) {
        ConfigReader task;
        synchronized (this) {
            // A null image throws at once instead of yielding a failed task.
            if (inputImage == null) {
                throw new NullPointerException("InputImage can not be null");
            }

            // On a closed detector the caller gets a failed task rather than an exception.
            if (closed.get()) {
                MlKitException mlKitException = new MlKitException("This detector is already closed!", 14);
                task = new ConfigReader();
                task.setException(mlKitException);
            } else if (inputImage.width < 32 || inputImage.height < 32) {
                MlKitException mlKitException = new MlKitException("InputImage width and height should be at least 32!", 3);
                task = new ConfigReader();
                task.setException(mlKitException);
            } else {
                task = taskQueue.submit(executor, new DetectFunction(this, 5, inputImage), (BannerAdView) cancellation.token);
            }
        }
        return task;
    }
}

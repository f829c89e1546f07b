package app.pose;

import app.util.CompatUtils;
import app.util.MetricLogger;

import com.google.android.gms.internal.ads.rd;

import app.components.ComponentContainer;

import app.detector.RunOptions;

/**
 * Component-provider bridge that turns a {@link RunOptions} into a pose engine instance, handing
 * it the metric logger for pose detection.
 */
public final class PoseDetectorCreator extends rd {
    public final ComponentContainer components;

    public PoseDetectorCreator(ComponentContainer components) {
        super(4);
        this.components = components;
    }

    @Override
    public final Object b(Object options) {
        // Any options object other than RunOptions fails here with a ClassCastException.
        RunOptions runOptions = (RunOptions) options;
        // Reads a static of PoseEngine before the engine is built.
        Object sharedState = PoseEngine.sharedState;
        MetricLogger monitor = CompatUtils.getCacheFor("pose-detection-common");
        // Each call builds a new engine, given the same "pose-detection-common" logger that
        // PoseDetector.logEvent uses.
        return new PoseEngine(components, runOptions, monitor);
    }
}

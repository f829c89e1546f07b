/* Stand-in for TensorFlow Lite Support's ImageProcessor and its Builder (not served here): new
 * StateHolder() is the builder, add() appends a step, new StateHolder(builder, 0) builds the
 * processor and process() runs the steps in order. */
package state;

import android.graphics.Bitmap;

import java.util.ArrayList;

import items.StateItem;

public final class StateHolder {
    public final ArrayList<StateItem> steps = new ArrayList<>();

    public StateHolder() {
    }

    /** The holder TypedWrapper kind 11 builds around itself (another library class under this name). */
    public StateHolder(Object owner) {
    }

    public StateHolder(StateHolder builder, int unused) {
        this.steps.addAll(builder.steps);
    }

    public StateHolder add(StateItem step) {
        steps.add(step);
        return this;
    }

    public Bitmap process(Bitmap image) {
        for (StateItem step : steps) {
            image = step.apply(image);
        }
        return image;
    }
}

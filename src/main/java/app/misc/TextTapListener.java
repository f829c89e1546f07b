package app.misc;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back callback that OnBackPressedDispatcher can hold: it is asked only while enabled, and the
 * dispatcher recomputes its own state through enabledChangedCallback when that changes.
 */
public abstract class TextTapListener {
    public boolean enabled;
    public final CopyOnWriteArrayList<Object> cancellables = new CopyOnWriteArrayList<>();
    public Runnable enabledChangedCallback;

    public TextTapListener(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabledChangedCallback != null) {
            this.enabledChangedCallback.run();
        }
    }
}

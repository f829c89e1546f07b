package app.navigation;

import app.misc.TextTapListener;

/**
 * A screen's back callback. kind picks the screen's branch in OnBackPressedDispatcher and target is
 * the screen it acts on.
 */
public final class BackPressCallback extends TextTapListener {
    public final Object target;
    public final int kind;

    public BackPressCallback(Object target, boolean enabled, int kind) {
        super(enabled);
        this.target = target;
        this.kind = kind;
    }
}

package app.misc;

/** Tells the dispatcher that a callback's enabled state changed (kind 0: owner-bound, 1: plain). */
public final class EnabledStateUpdater implements Runnable {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public EnabledStateUpdater(int kind, OnBackPressedDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        this.dispatcher.updateEnabledState();
    }
}

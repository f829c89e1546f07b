package app.misc;

/** The system's back invocation (kinds 0 and 2) or cancellation (kind 1), handed to the dispatcher. */
public final class BackActionHandler implements Runnable {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackActionHandler(int kind, OnBackPressedDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            this.dispatcher.dispatchOnBackPressed();
        }
    }
}

/*
 * Takes one callback back out of an OnBackPressedDispatcher: cancel removes it from the
 * dispatcher's list and current slot, drops this handle from the callback, then reports the
 * enabled-state change.
 */
package app.misc;

/** Takes one added callback out of its dispatcher again. */
public final class BackCallbackCancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final TextTapListener callback;

    public BackCallbackCancellable(OnBackPressedDispatcher dispatcher, TextTapListener callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public void cancel() {
        this.dispatcher.callbacks.remove(this.callback);
        if (this.dispatcher.currentCallback == this.callback) {
            this.dispatcher.currentCallback = null;
        }
        this.callback.cancellables.remove(this);
        // The hook runs and is then cleared, so a second cancel skips it.
        if (this.callback.enabledChangedCallback != null) {
            this.callback.enabledChangedCallback.run();
        }
        this.callback.enabledChangedCallback = null;
    }
}

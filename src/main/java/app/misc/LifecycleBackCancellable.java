/*
 * Ties a back callback's registration in the dispatcher to a lifecycle. Each ON_START registers
 * the callback and keeps the returned handle in current, and ON_STOP cancels that handle.
 * ON_DESTROY also stops observing and drops this object from the callback's cancellables.
 */
package app.misc;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.BackPressCallback;

/** Keeps a callback in the dispatcher while its owner is started, and drops it when destroyed. */
public final class LifecycleBackCancellable implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackPressCallback callback;
    public BackCallbackCancellable current;

    public LifecycleBackCancellable(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, BackPressCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        // A lifecycle replays the events up to its current state to a new observer, so an owner
        // that is already started registers the callback at once.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Each start makes a fresh registration, so stop must cancel the old one.
            this.current = this.dispatcher.addCancellableCallback(this.callback);
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (this.current != null) {
                this.current.cancel();
                this.current = null;
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
            this.callback.cancellables.remove(this);
            if (this.current != null) {
                this.current.cancel();
                this.current = null;
            }
        }
    }
}

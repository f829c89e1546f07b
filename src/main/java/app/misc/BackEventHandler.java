package app.misc;

import android.window.BackEvent;

import java.util.function.Consumer;

/** Predictive back progress (kind 0: started, 1: progressed); the app's callbacks have no animation. */
public final class BackEventHandler implements Consumer<BackEvent> {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackEventHandler(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void accept(BackEvent backEvent) {
    }
}

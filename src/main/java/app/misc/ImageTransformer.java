/*
 * Builds a system back callback that forwards each predictive-back event to one supplied handler:
 * start and progress pass their BackEvent to the consumers, while invoke and cancel run the
 * runnables.
 */
package app.misc;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import java.util.function.Consumer;

/** API 34 system back callback with progress events. */
public final class ImageTransformer {
    public static final ImageTransformer INSTANCE = new ImageTransformer();

    public OnBackInvokedCallback createCallback(Consumer<BackEvent> onStarted, Consumer<BackEvent> onProgressed, Runnable onInvoked, Runnable onCancelled) {
        // The OnBackAnimationCallback is returned as its parent OnBackInvokedCallback type, and
        // the platform still delivers start, progress and cancel events to it.
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                onStarted.accept(backEvent);
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onProgressed.accept(backEvent);
            }

            @Override
            public void onBackInvoked() {
                onInvoked.run();
            }

            @Override
            public void onBackCancelled() {
                onCancelled.run();
            }
        };
    }
}

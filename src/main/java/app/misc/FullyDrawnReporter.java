/*
 * Wraps a FragmentActivity as a no-argument function: invoking it calls reportFullyDrawn on that
 * activity and always returns null.
 */
package app.misc;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter implements Function0 {

    public final ComponentActivity activity;

    public FullyDrawnReporter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}

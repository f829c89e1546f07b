package app.misc;

import fragments.FragmentHostActivity;

import function.NoArgFunction;

/**
 * Calls reportFullyDrawn when invoked.
 */
public final class FullyDrawnReporter implements NoArgFunction {

    public final BaseActivity activity;

    public FullyDrawnReporter(FragmentHostActivity activity) {
        this.activity = activity;
    }

    /**
     * Always returns null; only the side effect matters.
     */
    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}

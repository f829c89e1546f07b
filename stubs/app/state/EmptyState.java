// Stand-in for kotlinx.coroutines' Empty job state as the decompiled code names it.
package app.state;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }
}

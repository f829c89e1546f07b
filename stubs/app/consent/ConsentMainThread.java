// Stand-in for the decompiled consent internals' holder of the main-thread executor (not served); none is set.
package app.consent;

public final class ConsentMainThread {
    public static ThreadExecutor executor;

    private ConsentMainThread() {
    }
}

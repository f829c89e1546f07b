/* Stand-in for androidx.activity's internal "report fully drawn" executor (a renamed library
 * internal, not public API): it holds the runnable that TaskRunner kind 1 runs once. */
package app.misc;

public class DeferredTask {
    public Runnable pendingRunnable;
}

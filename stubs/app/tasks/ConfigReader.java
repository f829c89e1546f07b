// Stand-in for the Google Play services TaskCompletionSource and its Task (not served): setResult
// completes it once and runs the listeners on their executors.
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ConfigReader implements PendingTask {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public void setResult(Object result) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[0]).execute((Runnable) listener[1]);
        }
    }

    public void addListener(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        executor.execute(listener);
    }

    /**
     * This stub has no failure or cancel path, so isSuccessful is true once any result is set,
     * unlike a Play services Task, which can also fail.
     */
    @Override
    public synchronized boolean isSuccessful() {
        return complete;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}

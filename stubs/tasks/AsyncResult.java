/* Stand-in for play-services-tasks' Task (not served): a result that succeeded or holds an error. */
package tasks;

public abstract class AsyncResult {
    public Exception error;

    public boolean succeeded() {
        return error == null;
    }

    public Exception getError() {
        return error;
    }
}

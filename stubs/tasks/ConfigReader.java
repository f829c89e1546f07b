// Stand-in for play-services-tasks' Task implementation (not served): keeps the result set.
package tasks;

import java.util.concurrent.Executor;

public class ConfigReader extends AsyncResult {
    public Object result;
    public boolean canceled;

    public void setError(Exception error) {
        this.error = error;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /** A task whose result is set reports it to the listener on the executor. */
    public ConfigReader onSuccess(Executor executor, SuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /** These tasks only complete with a result, so the failure listener is never called. */
    public ConfigReader onFailure(Executor executor, FailureListener listener) {
        return this;
    }
}

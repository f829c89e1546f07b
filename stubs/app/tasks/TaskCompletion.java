/* Stand-in for a Google Play services task-completion internal (renamed, not served): keeps the result or the failure. */
package app.tasks;

public class TaskCompletion {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}

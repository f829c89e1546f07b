// Stand-in for play-services-tasks' TaskCompletionSource (not served).
package tasks;

public class TaskSource {
    public void complete(Object result) {
    }

    public boolean trySetException(Exception error) {
        return false;
    }
}

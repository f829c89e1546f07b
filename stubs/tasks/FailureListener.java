// Stand-in for play-services-tasks' OnFailureListener (not served).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}

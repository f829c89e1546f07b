// Stand-in for play-services-tasks' OnSuccessListener (not served).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}

/* Stand-in for play-services-tasks' Continuation (not served), under the name the merged
 * TaggedHolder gives its method. */
package tasks;

public interface TaskContinuation {
    Object mapException(AsyncResult result);
}

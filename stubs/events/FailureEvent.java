// Stand-in for androidx.work's Operation.State.FAILURE (work-runtime internals kept in a hub).
package events;

public class FailureEvent extends BaseEvent {
    public Throwable error;
}

// Stand-in for androidx.work's Operation.State.SUCCESS (work-runtime internals kept in a hub).
package events;

public class SuccessEvent extends BaseEvent {
}

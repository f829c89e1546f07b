// Stand-in for androidx.work's Operation.State (work-runtime internals kept in a hub).
package events;

public class BaseEvent {
}

// Stand-in for androidx.work's Operation (work-runtime internals kept in a hub): its IN_PROGRESS state.
package events;

public interface Event {
    BaseEvent IN_PROGRESS = new BaseEvent();
}

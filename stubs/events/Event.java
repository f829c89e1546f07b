// Stand-in for androidx.work's Operation (the hub implements it without Operation's getState()/getResult()): its IN_PROGRESS state.
package events;

import androidx.work.Operation;

public interface Event {
    Operation.State IN_PROGRESS = Operation.IN_PROGRESS;
}

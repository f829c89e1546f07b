// Stand-in for datatransport's DefaultScheduler (not served).
package scheduling;

import backends.BackendRegistry;
import java.util.concurrent.Executor;
import persistence.EventStore;

public class DefaultScheduler {
    public DefaultScheduler(Executor executor, BackendRegistry registry, WorkScheduler workScheduler, EventStore store) {
    }
}

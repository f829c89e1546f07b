// Stand-in for datatransport's DefaultScheduler (the hub builds it with four arguments; the served constructor also needs a SynchronizationGuard).
package scheduling;

import backends.BackendRegistry;
import java.util.concurrent.Executor;
import persistence.EventStore;

public class DefaultScheduler {
    public DefaultScheduler(Executor executor, BackendRegistry registry, WorkScheduler workScheduler, EventStore store) {
    }
}

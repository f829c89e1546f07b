// Stand-in for datatransport's DefaultScheduler (the hub builds it with four arguments; the served constructor also needs a SynchronizationGuard).
package scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import java.util.concurrent.Executor;

public class DefaultScheduler {
    public DefaultScheduler(Executor executor, BackendRegistry registry, WorkScheduler workScheduler, EventStore store) {
    }
}

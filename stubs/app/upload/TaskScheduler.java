// Stand-in for datatransport's WorkScheduler (served since; its callers were not repointed in this pass): schedules nothing.
package app.upload;

import app.transport.TransportRecord;

public class TaskScheduler {
    public void schedule(TransportRecord record, int attempt, boolean force) {
    }
}

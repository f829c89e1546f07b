// Stand-in for datatransport's WorkScheduler (not served): schedules nothing.
package app.upload;

import app.transport.TransportRecord;

public class TaskScheduler {
    public void schedule(TransportRecord record, int attempt, boolean force) {
    }
}

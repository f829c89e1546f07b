/* Stand-in for datatransport's SchedulerConfig (not served): the clock and one config per
 * priority. */
package scheduling;

import java.util.Map;

import clock.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final Map values;

    public SchedulerConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}

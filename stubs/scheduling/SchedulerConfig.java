/* Stand-in for datatransport's SchedulerConfig (the hub builds it by constructor; the served one is
 * AutoValue-built with no public constructor): the clock and one config per priority. */
package scheduling;

import java.util.Map;

import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}

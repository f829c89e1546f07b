/* Stand-in for datatransport's SchedulerConfig.ConfigValue (served since; its callers were not repointed in this pass): the delay, the maximum
 * delay and the flags of one priority. */
package scheduling;

import java.util.Set;

public final class PriorityConfig {
    public final long delta;
    public final long maxDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxDelay, Set flags) {
        this.delta = delta;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}

/* Stand-in for datatransport's SchedulerConfig.Flag (served since; its callers were not repointed in this pass). */
package scheduling;

public enum ConfigFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE
}

/* Stand-in for datatransport's SchedulerConfig.Flag (not served). */
package scheduling;

public enum ConfigFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE
}

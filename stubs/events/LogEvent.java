/* Stand-in for ML Kit's log event (not served): built from an event builder. */
package events;

public final class LogEvent {
    public final Object builder;

    private LogEvent(Object builder) {
        this.builder = builder;
    }

    public static LogEvent of(Object builder) {
        return new LogEvent(builder);
    }
}

// Stand-in for ML Kit acceleration's logged event (not served).
package acceleration;

public final class AccelerationEvent {
    public final int code;
    public final Throwable error;

    public AccelerationEvent(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }
}

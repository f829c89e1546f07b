// Stand-in for a telemetry timer span (not served): a tag and the recording hooks a no-op span overrides.
package app.encoders;

public abstract class TimerSpan {
    public final String tag;

    public TimerSpan(String tag) {
        this.tag = tag;
    }

    public abstract void flush();

    public abstract void recordSent(long value);

    public abstract void recordReceived(long value);

    public abstract void close();
}

/*
 * A TimerSpan whose four overrides do nothing, shared through NO_OP and built with a fixed tag
 * string.
 */
package app.encoders;

public final class NoOpTimerSpan extends TimerSpan {
    public static final NoOpTimerSpan NO_OP = new NoOpTimerSpan();

    public NoOpTimerSpan() {
        super("unusedTag");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void recordSent(long value) {
    }

    @Override
    public final void recordReceived(long value) {
    }

    @Override
    public final void close() {
    }
}

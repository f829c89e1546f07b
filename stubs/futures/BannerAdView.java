// Stand-in for androidx.work's SettableFuture (work-runtime internals kept in a hub): keeps the value or error set.
package futures;

public final class BannerAdView {
    public Object value;
    public Throwable error;

    public void setValue(Object value) {
        this.value = value;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}

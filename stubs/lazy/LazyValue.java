// Stand-in for Firebase components' Lazy (not served).
package lazy;

public class LazyValue {
    public final Object supplier;

    public LazyValue(Object supplier) {
        this.supplier = supplier;
    }
}

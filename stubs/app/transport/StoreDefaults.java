// Stand-in for datatransport's EventStoreConfig defaults (not served).
package app.transport;

public class StoreDefaults {
    public final int kind;

    public StoreDefaults(int kind) {
        this.kind = kind;
    }
}

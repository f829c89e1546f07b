// Stand-in for datatransport's EventStoreConfig defaults (EventStoreConfig is package-private in the served library).
package app.transport;

public class StoreDefaults {
    public final int kind;

    public StoreDefaults(int kind) {
        this.kind = kind;
    }
}

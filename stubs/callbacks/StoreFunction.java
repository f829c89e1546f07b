// Stand-in for a datatransport SQLiteEventStore lambda (a synthetic class in the served library; Function is package-private).
package callbacks;

import persistence.Lifecycle;

public final class StoreFunction implements Lifecycle {
    public final Object store;
    public final int kind;
    public final Object context;

    public StoreFunction(Object store, int kind, Object context) {
        this.store = store;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object apply(Object value) {
        return null;
    }
}

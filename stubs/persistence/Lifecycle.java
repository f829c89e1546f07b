// Stand-in for datatransport's SQLiteEventStore.Function (not served).
package persistence;

public interface Lifecycle {
    Object apply(Object value);
}

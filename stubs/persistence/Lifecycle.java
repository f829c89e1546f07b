// Stand-in for datatransport's SQLiteEventStore.Function (package-private in the served library).
package persistence;

public interface Lifecycle {
    Object apply(Object value);
}

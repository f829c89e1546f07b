/* Stand-in for datatransport's SQLiteEventStore.Producer (package-private in the served library; the hub implements it): produces a database. */
package app.store;

public interface DatabaseProducer {
    Object produce();
}

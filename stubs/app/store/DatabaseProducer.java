/* Stand-in for an androidx.sqlite/room internal (renamed, not served here): produces a database. */
package app.store;

public interface DatabaseProducer {
    Object produce();
}

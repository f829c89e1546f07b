/* Stand-in for an androidx.sqlite/room internal (served since; its callers were not repointed in this pass): produces a database. */
package app.store;

public interface DatabaseProducer {
    Object produce();
}

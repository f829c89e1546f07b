// Stand-in for datatransport's EventStore (not served).
package persistence;

public interface EventStore {
}

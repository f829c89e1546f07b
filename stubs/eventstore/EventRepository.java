// Stand-in for datatransport's EventStore (not served).
package eventstore;

public interface EventRepository {
}

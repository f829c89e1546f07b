// Stand-in for datatransport's EventStore (served since; its callers were not repointed in this pass).
package eventstore;

public interface EventRepository {
}

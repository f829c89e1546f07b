// Stand-in for datatransport's EventStore (the hub casts through it to the final persistence.TaskRunner stand-in, which is not a served EventStore).
package eventstore;

public interface EventRepository {
}

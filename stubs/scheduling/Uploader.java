// Stand-in for datatransport's Uploader (its event store field is private in the served library): its event store.
package scheduling;

public class Uploader {
    public Object store;
}

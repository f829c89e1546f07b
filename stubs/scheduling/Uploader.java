// Stand-in for datatransport's Uploader (not served): its event store.
package scheduling;

public class Uploader {
    public Object store;
}

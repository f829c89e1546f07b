// Stand-in for datatransport's WorkInitializer (not served): its event store and work scheduler.
package app.upload;

public class UploadScheduler {
    public Object store;
    public Object scheduler;
}

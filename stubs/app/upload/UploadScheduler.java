// Stand-in for datatransport's WorkInitializer (served since; its callers were not repointed in this pass): its event store and work scheduler.
package app.upload;

public class UploadScheduler {
    public Object store;
    public Object scheduler;
}

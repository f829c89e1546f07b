// Stand-in for datatransport's WorkInitializer (the hub reads its store and scheduler fields, which are private in the served class).
package app.upload;

public class UploadScheduler {
    public Object store;
    public Object scheduler;
}

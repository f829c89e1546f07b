// Stand-in for zip4j's ProgressMonitor as the decompiled zip code names it: records that a task failed.
package app.format.progress;

public class ProgressTracker {
    public boolean failed;

    public void endWithError() {
        failed = true;
    }
}

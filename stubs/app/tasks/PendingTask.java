// Stand-in for the Google Play services Task (not served): a result that may not be there yet.
package app.tasks;

public interface PendingTask {
    boolean isSuccessful();

    Object getResult();
}

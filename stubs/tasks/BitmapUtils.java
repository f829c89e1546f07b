// Stand-in for play-services-tasks' TaskExecutors (not served): the main-thread executor.
package tasks;

public final class BitmapUtils {
    public static final ClassHolder mainExecutor = new ClassHolder();

    private BitmapUtils() {
    }
}

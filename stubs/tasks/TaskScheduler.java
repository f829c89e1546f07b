/* Stand-in for a renamed library internal (not served): a scheduler whose loop TaskRunner's
 * default kind runs. nextDelay returns -1 (nothing more to run). */
package tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public long nextDelay(long nowNanos) {
        return -1L;
    }
}

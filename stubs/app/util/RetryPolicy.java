// Stand-in for ML Kit's exponential-backoff runner (not served): nothing to run succeeds.
package app.util;

public final class RetryPolicy {
    public static boolean runWithBackoff(Object task) throws InterruptedException {
        return false;
    }
}

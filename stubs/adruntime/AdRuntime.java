// Stand-in for the Google Mobile Ads SDK's runtime (not served): reports nothing.
package adruntime;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}

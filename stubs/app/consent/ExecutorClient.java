// Stand-in for a decompiled consent-internals client bound to an executor (not served).
package app.consent;

public class ExecutorClient {
    public final ThreadExecutor executor;

    public ExecutorClient(ThreadExecutor executor) {
        this.executor = executor;
    }
}

// Stand-in for Retrofit's ExecutorCallbackCall (not on the class path).
package calls;

import java.util.concurrent.Executor;

public class ExecutorCall implements RemoteCall {
    public final Executor executor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor executor, RemoteCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }
}

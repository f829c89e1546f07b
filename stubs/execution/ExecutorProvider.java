// Stand-in for a decompiled library executor provider (library internals kept in hubs).
package execution;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor getExecutor();
}

/* Stand-in for a Glide engine-job internal (renamed): keeps its executors, listeners and pool; runs nothing. */
package app.engine;

import app.executor.LoadExecutor;
import app.pools.InstancePool;

public class LoadJob {
    public final LoadExecutor diskCacheExecutor;
    public final LoadExecutor sourceExecutor;
    public final LoadExecutor sourceUnlimitedExecutor;
    public final LoadExecutor animationExecutor;
    public final LoadJobListener listener;
    public final ResourceReleaseListener releaseListener;
    public final InstancePool pool;

    /**
     * Only stores the seven arguments; Glide's EngineJob also sets up its callback list and state
     * checks, and later starts decode jobs on these executors.
     */
    public LoadJob(LoadExecutor diskCacheExecutor, LoadExecutor sourceExecutor, LoadExecutor sourceUnlimitedExecutor, LoadExecutor animationExecutor, LoadJobListener listener, ResourceReleaseListener releaseListener, InstancePool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.listener = listener;
        this.releaseListener = releaseListener;
        this.pool = pool;
    }
}

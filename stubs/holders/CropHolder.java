/* Stand-in for datatransport's SchedulerConfig.Builder under the tree's name (served since; its callers were not repointed in this pass): the
 * per-priority configs (entries, a Map) and the clock. */
package holders;

import java.util.HashMap;

public final class CropHolder {
    public final int kind;
    public Object entries = new HashMap();
    public Object clock;

    public CropHolder(int kind) {
        this.kind = kind;
    }
}

/* Stand-in for datatransport's SchedulerConfig.Builder (R8-merged shape: the hub reads and swaps its fields, which are private in the served
 * Builder, and builds SchedulerConfig by constructor): the per-priority configs (entries, a Map) and the clock. */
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

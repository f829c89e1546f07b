// Stand-in for an R8-merged class in androidx.lifecycle's package (no public counterpart): a holder of one map.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class d0_2 {
    public final int kind;
    public final Map a = new HashMap();

    public d0_2(int kind) {
        this.kind = kind;
    }
}

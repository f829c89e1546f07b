// Stand-in for Glide's MultiModelLoaderFactory as the decompiled Glide internals name it: knows no loaders.
package loaders;

import java.util.ArrayList;
import androidx.core.util.Pools.Pool;

public class TypePool {
    public final Pool pool;

    public TypePool(Pool pool) {
        this.pool = pool;
    }

    public Object build(Class modelClass, Class dataClass) {
        return null;
    }

    public ArrayList getDataClasses(Class modelClass) {
        return new ArrayList();
    }
}

// Stand-in for constraintlayout-core's Pools.SimplePool as the decompiled code names it.
package solver;

public class ObjectPool {
    public final Object[] pool;

    public ObjectPool(int size, int kind) {
        pool = new Object[size];
    }
}

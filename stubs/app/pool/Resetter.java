// Stand-in for Glide's FactoryPools.Resetter as the decompiled hub names it.
package app.pool;

public interface Resetter {
    void clearList(Object list);
}

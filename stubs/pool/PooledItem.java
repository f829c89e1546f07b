// Stand-in for a decompiled pooled library object (library internals kept in hubs).
package pool;

public class PooledItem {
    public Object source;
    public Object target;
}

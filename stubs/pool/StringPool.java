// Stand-in for a decompiled library string pool (library internals kept in hubs).
package pool;

public final class StringPool {
    public static final StringPool DEFAULT = new StringPool();
}

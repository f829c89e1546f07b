// Stand-in for androidx.core's Pools.Pool as the decompiled Glide internals name it.
package sync;

public interface Pool {
}

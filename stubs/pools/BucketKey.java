// Stand-in for Glide's Poolable (a pooled key, decompiled Glide internals).
package pools;

public interface BucketKey {
    void offer();
}

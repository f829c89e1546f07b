// Stand-in for Glide's Key (the source key of a load, decompiled Glide internals).
package imaging;

public interface SourceKey {
}

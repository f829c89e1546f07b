// Stand-in for Glide's ArrayPool as the decompiled Glide internals name it.
package pools;

public interface ArrayPool {
    Object get(int size, Class arrayClass);
}

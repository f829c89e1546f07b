/* Stand-in for a Glide pool-factory internal (renamed): creates a pooled object. */
package app.poolfactory;

public interface PoolItemFactory {
    Object create();
}

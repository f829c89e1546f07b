/* Stand-in for a Glide object-pool internal (renamed): named as a type only. */
package app.pools;

public interface InstancePool {
}

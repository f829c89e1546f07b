/* Stand-in for a Glide engine internal (renamed): named as a type only. */
package app.engine;

public interface ResourceReleaseListener {
}

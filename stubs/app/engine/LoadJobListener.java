/* Stand-in for a Glide engine-job internal (renamed): named as a type only. */
package app.engine;

public interface LoadJobListener {
}

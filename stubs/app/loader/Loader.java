/* Stand-in for Glide's model-loader interface (renamed internal): named as a type. */
package app.loader;

public interface Loader {
}

/* Stand-in for Glide's model-loader-factory interface (renamed internal): builds a loader from the registry's loader pool. */
package app.loader;

public interface LoaderFactory {
    Loader createLoader(TypePool typePool);
}

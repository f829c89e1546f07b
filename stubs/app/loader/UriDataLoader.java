/* Stand-in for Glide's local-Uri model loader (renamed internal): keeps the factory that builds its fetchers. */
package app.loader;

public class UriDataLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriDataLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}

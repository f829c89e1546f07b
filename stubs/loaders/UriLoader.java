// Stand-in for Glide's UriLoader (decompiled Glide internals).
package loaders;

public class UriLoader extends Loader {
    public final Object factory;

    public UriLoader(Object factory) {
        this.factory = factory;
    }
}

// Stand-in for Glide's ResourceLoader / DirectResourceLoader (decompiled Glide internals).
package loaders;

public class ResourceLoader extends Loader {
    public final Object source;
    public final Object delegate;

    public ResourceLoader(Object source, Object delegate) {
        this.source = source;
        this.delegate = delegate;
    }
}

// Stand-in for Glide's ModelLoaderFactory as the decompiled Glide internals name it.
package loaders;

public interface LoaderFactory {
    Object createLoader(TypePool registry);
}

/* Stand-in for Glide's ByteArrayLoader as the decompiled Glide internals name it: a model loader
 * built around a byte converter. */
package imageloaders;

import loaders.Loader;

public final class WrappedDataLoader extends Loader {
    public final Object converter;

    public WrappedDataLoader(Object converter) {
        this.converter = converter;
    }
}

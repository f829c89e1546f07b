// Stand-in for Glide's ModelLoaderFactory as the decompiled Glide internals in the hubs name it.
package app.loaders;

import loaders.TypePool;

public interface DataLoaderFactory {
    DataLoader createSession(TypePool typePool);
}

// Stand-in for Glide's AssetUriLoader (decompiled Glide internals).
package loaders;

import android.content.res.AssetManager;

public class AssetLoader extends Loader {
    public final AssetManager assets;
    public final Object factory;

    public AssetLoader(AssetManager assets, Object factory) {
        this.assets = assets;
        this.factory = factory;
    }
}

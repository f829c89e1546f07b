// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (decompiled Glide internals).
package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.AssetPathFetcher;

public interface AssetFetcherFactory {
    AssetPathFetcher createAssetFetcher(AssetManager assets, String path);
}

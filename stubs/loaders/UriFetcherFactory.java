// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (decompiled Glide internals).
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher openDataFetcher(Uri uri);
}

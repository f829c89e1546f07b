/* Stand-in for a Glide Uri model-loader internal (renamed): builds a data fetcher for a Uri. */
package app.loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}

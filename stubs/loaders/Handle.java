// Stand-in for Glide's ModelLoader.LoadData as the decompiled Glide internals name it.
package loaders;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

public class Handle {
    public Key sourceKey;
    public DataFetcher fetcher;
}

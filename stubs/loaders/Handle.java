// Stand-in for Glide's ModelLoader.LoadData as the decompiled Glide internals name it.
package loaders;

import com.bumptech.glide.load.data.DataFetcher;
import imaging.SourceKey;

public class Handle {
    public SourceKey sourceKey;
    public DataFetcher fetcher;
}

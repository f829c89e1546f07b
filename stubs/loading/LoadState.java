// Stand-in for Glide's SourceGenerator (package-private in Glide): the fields the hubs read.
package loading;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import loaders.Handle;

public class LoadState {
    public Handle loadingData;
    public LoadListener callback;
    public Key originalKey;
    public Helper helper;
    public Object dataToCache;

    // Stand-in for Glide's DecodeHelper: its disk cache strategy.
    public static class Helper {
        public DiskCacheStrategy diskCacheStrategy;
    }
}

// Stand-in for Glide's SourceGenerator (package-private in Glide): the fields the hubs read.
package loading;

import loaders.Handle;

public class LoadState {
    public Handle loadingData;
    public LoadListener callback;
    public LoadKey originalKey;
    public Helper helper;
    public Object dataToCache;

    // Stand-in for Glide's DecodeHelper: its disk cache strategy.
    public static class Helper {
        public EncodeCheck diskCacheStrategy;
    }
}

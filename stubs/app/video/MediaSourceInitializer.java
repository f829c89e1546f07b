// Stand-in for Glide's VideoDecoder.MediaInitializer as the decompiled hub names it: kept, package-private in the served library.
package app.video;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface MediaSourceInitializer {
    void setDataSourceFromAsset(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}

// Stand-in for Glide's ImageHeaderParser as the decompiled Glide internals name it.
package imaging;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;
import pools.ArrayPool;

public interface HeaderParser {
    int getOrientation(InputStream stream, ArrayPool pool) throws IOException;

    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}

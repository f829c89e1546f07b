// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (package-private in Glide).
package imaging;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;

public interface ImageParser {
    int readOrientation(ImageHeaderParser parser) throws IOException;
}

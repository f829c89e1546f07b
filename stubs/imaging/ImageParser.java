// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (package-private in Glide).
package imaging;

import java.io.IOException;

public interface ImageParser {
    int readOrientation(HeaderParser parser) throws IOException;
}

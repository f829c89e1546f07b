// Stand-in for TensorFlow Lite Support's ZipFile over a model's attached archive: kept, package-private in the served library.
package archive;

import java.util.zip.ZipException;

public class ZipArchive {
    public static ZipArchive open(BufferChannel channel) throws ZipException {
        throw new ZipException("No attached archive");
    }
}

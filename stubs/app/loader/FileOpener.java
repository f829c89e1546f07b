// Stand-in for Glide's FileLoader.FileOpener as the decompiled hub names it.
package app.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;

    Class getDataClass();
}

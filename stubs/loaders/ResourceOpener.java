// Stand-in for Glide's DirectResourceLoader.ResourceOpener (decompiled Glide internals).
package loaders;

import android.content.res.Resources;
import java.io.IOException;

public interface ResourceOpener {
    Object openRawFd(Resources resources, int resourceId, Resources.Theme theme);

    void closeData(Object data) throws IOException;

    Class getDataClass();
}

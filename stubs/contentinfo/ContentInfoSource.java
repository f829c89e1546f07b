/* Stand-in for androidx.core's ContentInfoCompat.Compat (a private interface of a served library):
 * the parts of a platform ContentInfo. */
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getSource2();

    int getFlags2();
}

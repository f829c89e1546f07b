/* Stand-in for an androidx.core ContentInfoCompat builder internal (renamed; API 31+ form): keeps the clip and source. */
package app.clip;

import android.content.ClipData;

public class ContentInfoBuilderV31 {
    public final ClipData clip;
    public final int source;

    public ContentInfoBuilderV31(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}

/* Stand-in for an androidx.core ContentInfoCompat builder internal (renamed; pre-API 31 form): keeps the clip and source. */
package app.clip;

import android.content.ClipData;

public class ContentInfoBuilderLegacy {
    public final ClipData clip;
    public final int source;

    public ContentInfoBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}

/*
 * Describes content an input method commits: URI, description, optional link, read-permission
 * request.
 */
package app.richinput;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();
    Object getRawInfo();
    Uri getContentUri();
    void requestPermission();
    Uri getLinkUri();
}

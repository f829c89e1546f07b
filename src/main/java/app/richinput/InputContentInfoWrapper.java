/*
 * Adapts the platform InputContentInfo to InputContentSource. Every interface method forwards
 * straight to the wrapped info, and getRawInfo returns that same object for callers that need the
 * platform type.
 */
package app.richinput;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {
    public final InputContentInfo info;

    /**
     * The argument is cast, so anything other than an InputContentInfo throws ClassCastException
     * here rather than at a later call.
     */
    public InputContentInfoWrapper(Object info) {
        this.info = (InputContentInfo) info;
    }

    @Override
    public final ClipDescription getDescription() { return info.getDescription(); }
    @Override
    public final Object getRawInfo() { return info; }
    @Override
    public final Uri getContentUri() { return info.getContentUri(); }
    @Override
    public final void requestPermission() { info.requestPermission(); }
    @Override
    public final Uri getLinkUri() {return info.getLinkUri(); }

    /**
     * Builds a new platform object from its three parts; the InputContentInfo constructor exists
     * only from API 25.
     */
    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}

/*
 * Wraps an InputConnection so content committed by an input method is first offered to
 * MultiCallback.commitImeContent. The wrapped connection receives the commit only when that call
 * returns false, including when the permission request fails.
 */
package app.richinput;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class RichInputConnection extends InputConnectionWrapper {
    public final MultiCallback listener;

    public RichInputConnection(InputConnection target, MultiCallback listener) {
        // With mutable set to false, setTarget cannot later replace the wrapped connection.
        super(target, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The info is wrapped in a ConsentCallback, with 5 as its first argument, only when it is
        // non-null on API 25 and later; otherwise null is passed on.
        inputcompat.ConsentCallback source = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new inputcompat.ConsentCallback(5, new InputContentInfoWrapper(inputContentInfo)) : null;
        if (!listener.commitImeContent(source, flags, opts)) {
            return super.commitContent(inputContentInfo, flags, opts);
        }
        return true;
    }
}

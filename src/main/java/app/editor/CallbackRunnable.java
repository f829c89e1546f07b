/*
 * Runnable that, when run, clears a MultiCallback's erase bitmap by passing null to
 * setEraseBitmap.
 */
package app.editor;

import app.richinput.MultiCallback;

public final class CallbackRunnable implements Runnable {

    public final int type;
    public final MultiCallback callback;

    public CallbackRunnable(MultiCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        MultiCallback multiCallback = this.callback;
        // The type does not change the outcome: case 0 and every other value both pass null.
        switch (type) {
            case 0:
                multiCallback.setEraseBitmap(null);
                return;
            default:
                multiCallback.setEraseBitmap(null);
                return;
        }
    }
}

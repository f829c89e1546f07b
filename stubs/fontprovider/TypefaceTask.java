// Stand-in for androidx.core's CallbackWithHandler runnable that posts a typeface (decompiled core internals).
package fontprovider;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Typeface typeface;
    public final int kind;

    public TypefaceTask(Object owner, Object callback, Typeface typeface, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

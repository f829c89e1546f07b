// Stand-in for an R8-merged ML Kit class (not served): a key/value pair (kind 3) or a context-bound factory.
package app.encoders;

import android.content.Context;

public final class Factory {
    public final int kind;
    public Context context;
    public Object key;
    public Object value;

    public Factory(int kind) {
        this.kind = kind;
    }

    public Factory(Context context) {
        this.kind = 0;
        this.context = context;
    }
}

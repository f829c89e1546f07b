// Stand-in for datatransport's CreationContext (not served).
package runtime;

import android.content.Context;

public final class ContextFactory {
    public final Context context;
    public final TimeProvider timeProvider;

    public ContextFactory(Context context, TimeProvider timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }
}
